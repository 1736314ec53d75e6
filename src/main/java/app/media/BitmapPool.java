package app.media;

import android.graphics.Bitmap;

/** The bitmap pool DefaultBitmapPool implements, written from it: just the members it overrides. */
public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void recycle(Bitmap bitmap);

    void clear();

    void trimMemory(int level);
}
