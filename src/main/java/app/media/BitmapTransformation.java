package app.media;

import android.content.Context;

/**
 * Bitmap transformations are also cache keys, through CacheKey.
 */
public interface BitmapTransformation extends CacheKey {
    Bitmap2 transform(Context context, Bitmap2 resource, int outWidth, int outHeight);
}
