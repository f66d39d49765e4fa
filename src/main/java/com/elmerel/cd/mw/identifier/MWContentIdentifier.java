package com.elmerel.cd.mw.identifier;

import com.elmerel.contentfactory.ContentIdentifier;

/**
 * An entry of a dictionary or thesaurus book: its offset in the book and its term.
 */
public abstract class MWContentIdentifier implements ContentIdentifier {
    private final int _entryId;
    private final String _entryTerm;

    protected MWContentIdentifier(int entryId, String entryTerm) {
        _entryId = entryId;
        _entryTerm = entryTerm;
    }

    public int getEntryId() {
        return _entryId;
    }

    public String getEntryTerm() {
        return _entryTerm;
    }
}
