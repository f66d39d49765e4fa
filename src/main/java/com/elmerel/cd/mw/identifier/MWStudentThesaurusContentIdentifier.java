/*
 * Identifier the factory gives for hits in the mwst library; nothing added.
 */
package com.elmerel.cd.mw.identifier;

public class MWStudentThesaurusContentIdentifier extends MWContentIdentifier {
    public MWStudentThesaurusContentIdentifier(int entryId, String entryTerm) {
        super(entryId, entryTerm);
    }
}
