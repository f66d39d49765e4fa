/*
 * Identifier the factory gives for hits in the mwsd library; nothing added.
 */
package com.elmerel.cd.mw.identifier;

public class MWStudentDictionaryContentIdentifier extends MWContentIdentifier {
    public MWStudentDictionaryContentIdentifier(int entryId, String entryTerm) {
        super(entryId, entryTerm);
    }
}
