/*
 * Identifier the factory gives for hits in the mwcd library; nothing added.
 */
package com.elmerel.cd.mw.identifier;

public class MWCollegiateDictionaryContentIdentifier extends MWContentIdentifier {
    public MWCollegiateDictionaryContentIdentifier(int entryId, String entryTerm) {
        super(entryId, entryTerm);
    }
}
