package app.media;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Stateless transformation that leaves bitmaps as they are.
 */
public final class IdentityTransformation implements BitmapTransformation {

    public static final BitmapTransformation INSTANCE = new IdentityTransformation();

    public static IdentityTransformation getInstance() {
        // INSTANCE is always an IdentityTransformation, so this cast cannot fail.
        return (IdentityTransformation) INSTANCE;
    }

    // Returns the input unchanged.
    @Override
    public Bitmap2 transform(final Context context, final Bitmap2 bitmap, final int outWidth, final int outHeight) {
        return bitmap;
    }

    // Adds nothing to the digest.
    @Override
    public void updateDigest(final MessageDigest digest) {

    }
}
