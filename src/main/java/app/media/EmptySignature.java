package app.media;

import java.security.MessageDigest;

/**
 * A tag class used to represent an empty signature.
 */
public final class EmptySignature implements CacheKey {
    /**
     * Shared instance. updateDigest adds no bytes, so it leaves any digest unchanged.
     */
    public static final EmptySignature EMPTY_SIGNATURE = new EmptySignature();

    /**
     * Returns the singleton empty signature.
     */
    public static EmptySignature getInstance() {
        return EMPTY_SIGNATURE;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
