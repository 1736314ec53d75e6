/*
 * Decoder for "android.resource" Uris. It lets a UriDrawableDecoder decode the Uri, then turns the
 * resulting Drawable into a Bitmap2 of the requested size through DrawableBitmaps.convert and the
 * held BitmapPool. handles and buildLoadData are the generic entry points, and both cast their
 * Object model to Uri.
 */
package app.media;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ResourceUriDrawableLoader implements MediaDecoder {
    public final UriDrawableDecoder modelLoader;
    public final BitmapPool bitmapPool;

    public ResourceUriDrawableLoader(UriDrawableDecoder modelLoader, BitmapPool bitmapPool) {
        this.modelLoader = modelLoader;
        this.bitmapPool = bitmapPool;
    }

    public Bitmap2 decodeResource(Uri model, int width, int height, DecodeOptions options) {
        UriDrawableDecoder modelLoader = this.modelLoader;
        Bitmap2 path = modelLoader.decode(model, width, height, options);
        // A null result from the decoder is passed through as null instead of being converted.
        if (path == null) {
            return null;
        }
        Drawable drawable = (Drawable) path.get();
        return DrawableBitmaps.convert(bitmapPool, drawable, width, height);
    }

    /**
     * Matches on the scheme only and ignores options. A Uri with no scheme yields a null scheme,
     * so the check returns false.
     */
    public boolean isResourceUri(Uri model, DecodeOptions options) {
        return "android.resource".equals(model.getScheme());
    }

    @Override
    public Bitmap2 buildLoadData(Object model, int width, int height, DecodeOptions options) {
        // A model that is not a Uri throws ClassCastException here, and handles performs the same
        // cast.
        return decodeResource((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model, DecodeOptions options) {
        return isResourceUri((Uri) model, options);
    }
}
