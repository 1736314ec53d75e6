/*
 * A BitmapPool that keeps no pool: getBitmap always allocates a new Bitmap through createBitmap,
 * recycle frees the bitmap at once, and clear and trimMemory do nothing.
 */
package app.media;

import android.graphics.Bitmap;

public class DefaultBitmapPool implements BitmapPool {
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return createBitmap(width, height, config);
    }

    @Override
    public void recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void clear() {
    }

    @Override
    public void trimMemory(int level) {
    }
}
