package com.elmerel.contentfactory;

/**
 * Says whether a content factory takes a given identifier.
 */
public interface ContentIdentifierFilter {
    boolean accept(ContentIdentifier cid);
}
