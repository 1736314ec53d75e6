package com.seltarix.cast68.ytextractor;

/**
 * Exception thrown when the executed extractor failed
 */
public class ExtractorException extends Exception {

    /**
     * Only a message is carried. No cause is chained.
     */
    public ExtractorException(String message) {
        super(message);
    }

}
