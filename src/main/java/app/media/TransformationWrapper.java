package app.media;

import android.content.Context;
import com.bumptech.glide.util.Preconditions;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Runs a bitmap transformation on the bitmap inside a BitmapResource and stores the result back
 * into that same resource.
 */
public class TransformationWrapper implements BitmapTransformation {
    public final BitmapTransformation wrapped;

    public TransformationWrapper(BitmapTransformation toWrap) {
        // A null transformation is rejected here, at construction.
        this.wrapped = (BitmapTransformation) Preconditions.checkNotNull(toWrap);
    }

    @Override
    public Bitmap2 transform(Context context, Bitmap2 resource, int outWidth, int outHeight) {
        BitmapResource wrapped = (BitmapResource) resource.get();
        BitmapPool pool = com.bumptech.glide.a.c(context).f();
        Bitmap bitmap = wrapped.getBitmap();
        Bitmap2 initial = new BitmapPoolResource(bitmap, pool);
        Bitmap2 result = this.wrapped.transform(context, initial, outWidth, outHeight);
        // Recycle the pooled input only when the transformation returned a new resource; otherwise
        // this would recycle the result itself.
        if (!initial.equals(result)) {
            initial.recycle();
        }
        Bitmap transformed = (Bitmap) result.get();
        wrapped.setBitmap(this.wrapped, transformed);
        return resource;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode delegate to the wrapped transformation, so both act as the same
        // cache key.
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
