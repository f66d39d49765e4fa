/*
 * Identifier the factory gives for hits in the mwct library; nothing added.
 */
package com.elmerel.cd.mw.identifier;

public class MWCollegiateThesaurusContentIdentifier extends MWContentIdentifier {
    public MWCollegiateThesaurusContentIdentifier(int entryId, String entryTerm) {
        super(entryId, entryTerm);
    }
}
