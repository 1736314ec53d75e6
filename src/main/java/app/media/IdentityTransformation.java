/*
 * Provides a no-op bitmap transformation through a shared static instance: images pass through
 * untouched and the disk-cache key gains no extra bytes.
 */
package app.media;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements BitmapTransformation {

    public static final BitmapTransformation INSTANCE = new IdentityTransformation();

    public static IdentityTransformation getInstance() {
        // The cast cannot fail because INSTANCE is created as an IdentityTransformation and is
        // only typed as the interface.
        return (IdentityTransformation) INSTANCE;
    }

    // Returns the input unchanged.
    @Override
    public Resource transform(final Context context, final Resource bitmap, final int outWidth, final int outHeight) {
        return bitmap;
    }

    // Adds nothing to the digest.
    @Override
    public void updateDiskCacheKey(final MessageDigest digest) {

    }
}
