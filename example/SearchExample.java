/*
 * Runs one search from the command line: it builds a QueryDescriptor from the arguments and asks
 * the Mwji factory whether it accepts it. If it does, the program fetches the HitList and prints
 * each hit's class, entry id and term, then the total.
 */
import com.elmerel.cd.mw.identifier.MWContentIdentifier;
import com.elmerel.search2.core.HitList;
import com.elmerel.search2.core.QueryDescriptor;
import com.elmerel.search2.mwji.MwjiSearchContentFactory;

import org.apache.log4j.BasicConfigurator;

/**
 * Does the content server's part. Arguments: library query [offset [limit]].
 */
public class SearchExample {
    public static void main(String[] args) throws Exception {
        BasicConfigurator.configure();
        // Offset defaults to 0 and limit to -1, meaning no limit; with fewer than two arguments
        // this line throws ArrayIndexOutOfBoundsException.
        QueryDescriptor qd = new QueryDescriptor(args[0], args[1], args.length > 2 ? Integer.parseInt(args[2]) : 0,
                args.length > 3 ? Integer.parseInt(args[3]) : -1);
        MwjiSearchContentFactory factory = new MwjiSearchContentFactory();
        if (!factory.accept(qd)) {
            System.out.println("not accepted: " + args[0]);
            return;
        }
        HitList hits = factory.getHitListForQuery(qd);
        for (Object hit : hits.getHits()) {
            // Assumes every hit is an MWContentIdentifier; any other hit type throws
            // ClassCastException here.
            MWContentIdentifier cid = (MWContentIdentifier) hit;
            System.out.println(hit.getClass().getSimpleName() + " " + cid.getEntryId() + " " + cid.getEntryTerm());
        }
        System.out.println("total " + hits.getTotal());
    }
}
