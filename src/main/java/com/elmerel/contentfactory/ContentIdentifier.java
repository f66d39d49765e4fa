package com.elmerel.contentfactory;

/**
 * Identifies a piece of content that a content factory can serve.
 */
public interface ContentIdentifier {
}
