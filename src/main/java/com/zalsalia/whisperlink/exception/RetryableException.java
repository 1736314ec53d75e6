package com.zalsalia.whisperlink.exception;

/**
 * A failed connection attempt that may be tried again on the same channel; it carries the failure.
 */
public class RetryableException extends Exception {
    private final Exception underlyingException;

    public RetryableException(String message, Exception underlyingException) {
        super(message, underlyingException);
        this.underlyingException = underlyingException;
    }

    public Exception getUnderlyingException() {
        return underlyingException;
    }
}
