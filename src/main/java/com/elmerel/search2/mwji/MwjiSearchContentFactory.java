/*
 * Connects the base search factory to four library codes: mwcd, mwct, mwsd and mwst. accept claims
 * only QueryDescriptors that name one of these codes. getMwjiBook maps each code to a book path
 * relative to ${MWBOOKS}, and createMWIdentifier wraps each hit in the identifier class for that
 * code. All three methods must list the same codes, because a code that is accepted but missing
 * from either mapping would throw IllegalArgumentException during a search.
 */
package com.elmerel.search2.mwji;

import com.elmerel.cd.mw.identifier.MWCollegiateDictionaryContentIdentifier;
import com.elmerel.cd.mw.identifier.MWCollegiateThesaurusContentIdentifier;
import com.elmerel.cd.mw.identifier.MWStudentDictionaryContentIdentifier;
import com.elmerel.cd.mw.identifier.MWStudentThesaurusContentIdentifier;
import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.contentfactory.ContentIdentifierFilter;
import com.elmerel.search2.core.QueryDescriptor;

public class MwjiSearchContentFactory extends BaseMwjiSearchContentFactory implements ContentIdentifierFilter {

    /**
     * Any ContentIdentifier that is not a QueryDescriptor is rejected, as is a null library, since
     * the equals calls are made on the literals.
     */
    public boolean accept(ContentIdentifier cid) {
        if (cid instanceof QueryDescriptor) {
            QueryDescriptor qd = (QueryDescriptor) cid;
            if ("mwcd".equals(qd.getLibrary()) ||
                    "mwct".equals(qd.getLibrary()) ||
                    "mwsd".equals(qd.getLibrary()) ||
                    "mwst".equals(qd.getLibrary())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The ${MWBOOKS} prefix is left in the path for the base class to resolve through CdDetect
     * before the search engine opens the book.
     */
    protected String getMwjiBook(String library) {
        if ("mwcd".equals(library)) {
            return "${MWBOOKS}/c10/c10";
        } else if ("mwct".equals(library)) {
            return "${MWBOOKS}/cthes/cthes";
        } else if ("mwsd".equals(library)) {
            return "${MWBOOKS}/sd4/sd4";
        } else if ("mwst".equals(library)) {
            return "${MWBOOKS}/sthes/sthes";
        }

        throw new IllegalArgumentException("Unknown library " + library);
    }

    /**
     * entryId is the hit's offset after duplicates are removed, and entryTerm is its result key.
     */
    protected ContentIdentifier createMWIdentifier(String library, int entryId, String entryTerm) {
        if ("mwcd".equals(library)) {
            return new MWCollegiateDictionaryContentIdentifier(entryId, entryTerm);
        } else if ("mwct".equals(library)) {
            return new MWCollegiateThesaurusContentIdentifier(entryId, entryTerm);
        } else if ("mwsd".equals(library)) {
            return new MWStudentDictionaryContentIdentifier(entryId, entryTerm);
        } else if ("mwst".equals(library)) {
            return new MWStudentThesaurusContentIdentifier(entryId, entryTerm);
        }

        throw new IllegalArgumentException("Unknown library " + library);
    }
}
