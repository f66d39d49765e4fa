package com.elmerel.search2.core;

import com.elmerel.contentfactory.ContentIdentifier;

/**
 * A query on one library, with the offset and limit (-1: no limit) of the window of hits asked for.
 */
public class QueryDescriptor implements ContentIdentifier {
    private final String _library;
    private final String _query;
    private final int _offset;
    private final int _limit;

    public QueryDescriptor(String library, String query, int offset, int limit) {
        _library = library;
        _query = query;
        _offset = offset;
        _limit = limit;
    }

    public String getLibrary() {
        return _library;
    }

    public String getQuery() {
        return _query;
    }

    public int getOffset() {
        return _offset;
    }

    public int getLimit() {
        return _limit;
    }
}
