/*
 * Runs a query against a Mwji search engine book and turns the hits into a page of content
 * identifiers. getHitListForQuery asks the subclass for the book path of the query's library and
 * resolves it through CdDetect. It then runs the search, drops repeated offsets among the first
 * 1000 hits, and cuts out the window that the query's offset and limit select. Each hit in that
 * window goes to the subclass's createMWIdentifier, and the results are wrapped in a ListHitList.
 */
package com.elmerel.search2.mwji;

import com.elmerel.cd.util.CdDetect;
import com.elmerel.contentfactory.ContentFactoryException;
import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.search2.core.BaseSearchContentFactory;
import com.elmerel.search2.core.HitList;
import com.elmerel.search2.core.ListHitList;
import com.elmerel.search2.core.QueryDescriptor;
import com.mw.Mwji;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.apache.log4j.Category;

/**
 * ContentFactory that can handle QueryDescriptors for a mw* library by calling
 * the Mwji search engine and manipulating the returned results
 */
abstract public class BaseMwjiSearchContentFactory extends BaseSearchContentFactory {
    /**
     * The hit list holds only the requested window, but it is given the full count of unique hits
     * as its total, so paging can continue.
     */
    public HitList getHitListForQuery(QueryDescriptor qd) throws ContentFactoryException {
        String query = qd.getQuery();
        String book = getMwjiBook(qd.getLibrary());
        try {
            // If the CD location cannot be found, the search still runs with the unresolved path
            // and only a warning is logged.
            book = CdDetect.instance().replaceWithLocation(book);
        } catch (CdDetect.CDNotFoundException ex) {
            _log.warn("Couldn't resole MWBOOKS", ex);
        }
        // The second and third constructor arguments are passed as empty strings.
        Mwji Search_engine = new Mwji(book, "", "");

        Search_engine.Search(query);
        String[] ResultStrings = Search_engine.ResultKeys;
        List ResultStringUnique = new ArrayList();
        int[] ResultOffset = Search_engine.ResultOffsets;
        List ResultOffsetUnique = new ArrayList();
        // Only the first 1000 hits are considered. ResultKeys must be at least as long as this
        // range, because keys are read at the same index as offsets.
        for (int i = 0; i < Math.min(ResultOffset.length, 1000); i++) //can at most return 1000 items
        {
            // The first hit for an offset wins and later duplicates are dropped, so the order of
            // first appearance is kept; the linear membership scan makes this quadratic in the hit
            // count.
            if (!isMemberOfArrayList(ResultOffset[i], ResultOffsetUnique)) {
                ResultOffsetUnique.add(new Integer(ResultOffset[i]));
                ResultStringUnique.add(ResultStrings[i]);
            }
        }
        int[] ResultOffsetUniqueInt = new int[ResultOffsetUnique.size()];
        String[] ResultStringUniqueString = new String[ResultOffsetUniqueInt.length];
        for (int i = 0; i < ResultOffsetUniqueInt.length; i++) {
            ResultOffsetUniqueInt[i] = ((Integer) ResultOffsetUnique.get(i)).intValue();
            ResultStringUniqueString[i] = ResultStringUnique.get(i).toString();
            if (_log.isDebugEnabled()) {
                _log.debug("ResultOffsetUniqueInt = " + ResultOffsetUniqueInt[i]);
                _log.debug("ResultStirngUniqueString = " + ResultStringUniqueString[i]);
            }
        }
        int WindowSize = 0;
        // A limit of -1 means no limit: the window runs from the offset to the end.
        if (-1 == qd.getLimit()) {
            WindowSize = ResultOffsetUniqueInt.length - qd.getOffset();
        } else {
            // For example, with 10 unique hits, offset 8 and limit 5, the window is min(2, 5) = 2,
            // covering hits 8 and 9.
            WindowSize = Math.min(ResultOffsetUniqueInt.length - qd.getOffset(), qd.getLimit());
        }
        // an offset past the end of the results yields an empty window
        WindowSize = Math.max(0, WindowSize);
        List list = new ArrayList(WindowSize);
        for (int i = 0; i < WindowSize; i++) {
            int index = qd.getOffset() + i;
            list.add(createMWIdentifier(qd.getLibrary(),
                    ResultOffsetUniqueInt[index],
                    ResultStringUniqueString[index]));
        }
        return new ListHitList(list, qd, qd.getOffset(), ResultStringUniqueString.length);
    }

    /**
     * Compares the boxed value against each element with equals, returning at the first match;
     * false for an empty list.
     */
    private boolean isMemberOfArrayList(int ResultOffsetValue, List ResultOffsetUnique) {
        boolean returnVal = false;
        for (ListIterator i = ResultOffsetUnique.listIterator(); i.hasNext(); ) {
            Object element = i.next();
            if (element.equals(new Integer(ResultOffsetValue))) {
                returnVal = true;
                break;
            }
        }

        return returnVal;
    }

    /**
     * Returns the book path for a library code, which may contain a placeholder that CdDetect
     * replaces.
     */
    protected abstract String getMwjiBook(String library);

    /**
     * Builds the identifier for one hit, given its offset and key.
     */
    protected abstract ContentIdentifier createMWIdentifier(String library, int entryId, String entryTerm);

    private static final Category _log = Category.getInstance(BaseMwjiSearchContentFactory.class);

}
