/*
 * Holds one window of hits with the query, offset and total it came from; each getter returns what
 * the constructor stored.
 */
package com.elmerel.search2.core;

import java.util.List;

/**
 * HitList that holds its window of hits in a List.
 */
public class ListHitList implements HitList {
    private final List _hits;
    private final QueryDescriptor _qd;
    private final int _offset;
    private final int _total;

    public ListHitList(List hits, QueryDescriptor qd, int offset, int total) {
        // Keeps the caller's list itself, not a copy, and checks no value against another.
        _hits = hits;
        _qd = qd;
        _offset = offset;
        _total = total;
    }

    public List getHits() {
        return _hits;
    }

    public QueryDescriptor getQueryDescriptor() {
        return _qd;
    }

    public int getOffset() {
        return _offset;
    }

    public int getTotal() {
        return _total;
    }
}
