package com.elmerel.search2.core;

import com.elmerel.contentfactory.ContentFactoryException;

/**
 * Base of the content factories that answer a QueryDescriptor with a HitList.
 */
abstract public class BaseSearchContentFactory {
    public abstract HitList getHitListForQuery(QueryDescriptor qd) throws ContentFactoryException;
}
