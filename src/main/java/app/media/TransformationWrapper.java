/*
 * transform takes the GifDrawable out of the resource and wraps its first frame in a
 * BitmapResource backed by Glide's bitmap pool. It hands that to the wrapped transformation, then
 * gives both the transformation and the transformed frame to the drawable. Cache keys, equality
 * and hashing all delegate to the wrapped transformation. So two wrappers around equal
 * transformations are interchangeable.
 */
package app.media;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Runs a bitmap transformation on the first frame of a GifDrawable and stores the result back
 * into that same resource.
 */
public class TransformationWrapper implements Transformation {
    public final Transformation wrapped;

    public TransformationWrapper(Transformation toWrap) {
        this.wrapped = (Transformation) Preconditions.checkNotNull(toWrap);
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // The resource must hold a GifDrawable; anything else fails this cast.
        GifDrawable wrapped = (GifDrawable) resource.get();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = wrapped.getFirstFrame();
        Resource initial = new BitmapResource(bitmap, pool);
        Resource result = this.wrapped.transform(context, initial, outWidth, outHeight);
        // Recycles the temporary wrapper only when the transformation produced a different
        // resource, so a result that reuses the input stays usable.
        if (!initial.equals(result)) {
            initial.recycle();
        }
        Bitmap transformed = (Bitmap) result.get();
        wrapped.setFrameTransformation(this.wrapped, transformed);
        // Returns the same resource object; the change lives inside its GifDrawable.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TransformationWrapper) {
            TransformationWrapper other = (TransformationWrapper) o;
            return this.wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
