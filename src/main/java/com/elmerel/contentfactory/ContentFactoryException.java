package com.elmerel.contentfactory;

/**
 * Thrown when a content factory cannot produce the content asked for.
 */
public class ContentFactoryException extends Exception {
}
