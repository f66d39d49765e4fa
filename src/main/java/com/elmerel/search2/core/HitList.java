package com.elmerel.search2.core;

import java.util.List;

/**
 * One window of the hits of a query: the hits from offset on, and the total number of hits.
 */
public interface HitList {
    List getHits();

    QueryDescriptor getQueryDescriptor();

    int getOffset();

    int getTotal();
}
