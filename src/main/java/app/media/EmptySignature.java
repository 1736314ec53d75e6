package app.media;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

/**
 * A tag class used to represent an empty signature.
 */
public final class EmptySignature implements Key {
    /**
     * Shared instance. updateDiskCacheKey adds no bytes, so it leaves any digest unchanged.
     */
    public static final EmptySignature EMPTY_SIGNATURE = new EmptySignature();

    /**
     * Returns the singleton empty signature.
     */
    public static EmptySignature getInstance() {
        return EMPTY_SIGNATURE;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
