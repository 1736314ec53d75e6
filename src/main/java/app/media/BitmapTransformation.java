package app.media;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Bitmap transformations are also cache keys, through Glide's Key.
 */
public interface BitmapTransformation extends Key {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
