package app.media;

import android.content.ComponentCallbacks2;

import androidx.annotation.Nullable;

public class BitmapLruCache extends LruCacheBase implements CacheEventSource {

    public CacheEventSource.Listener listener;

    public BitmapLruCache(final long maxSize) {
        super(maxSize);
    }

    @Nullable
    @Override
    public Bitmap2 remove(final CacheKey key) {
        return (Bitmap2) super.removeEntry(key);
    }

    @Override
    public void setListener(final CacheEventSource.Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public Bitmap2 put(final CacheKey key, @Nullable final Bitmap2 value) {
        return (Bitmap2) super.putEntry(key, value);
    }

    @Override
    public void trimMemory(final int pressure) {
        // Background level or higher clears everything. UI hidden or running critical trims to
        // half. Any lower level keeps all entries.
        if (pressure >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (pressure >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || pressure == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // Long integer division, so a max size of 101 trims to 50.
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public int getEntrySize(@Nullable final Object value) {
        return sizeOf((Bitmap2) value);
    }

    @Override
    public void onEntryEvicted(final Object key, final Object value) {
        notifyRemoved((CacheKey) key, (Bitmap2) value);
    }

    public int sizeOf(@Nullable final Bitmap2 value) {
        if (value == null) {
            // A null value is sized by the base class rule.
            return super.getEntrySize(null);
        } else {
            return value.getSize();
        }
    }

    public void notifyRemoved(final CacheKey key, @Nullable final Bitmap2 value) {
        // The field is read once into a local, so a listener cleared after the null check is never
        // called. A null value sends no notification.
        CacheEventSource.Listener current = listener;
        if (current != null && value != null) {
            current.onRemoved(value);
        }
    }

}
