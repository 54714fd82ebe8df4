package com.dortevex.jouz.pushlog;

/**
 * One push: the endpoint it is filed under and its details.
 */
public class PushLogDetails<T> {
    public String endpoint;
    public T details;
}
