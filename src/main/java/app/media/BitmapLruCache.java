/*
 * Adapts Glide's generic LruCache to its MemoryCache contract: entries are Resources keyed by Key,
 * weighed by each resource's own size, and evicted entries are handed to a registered listener.
 * The framework's trim-memory levels are mapped onto clearing or halving the cache.
 */
package app.media;

import android.content.ComponentCallbacks2;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public class BitmapLruCache extends LruCache implements MemoryCache {

    public MemoryCache.ResourceRemovedListener listener;

    public BitmapLruCache(final long maxSize) {
        super(maxSize);
    }

    @Nullable
    @Override
    public Resource remove(final Key key) {
        return (Resource) super.remove(key);
    }

    @Override
    public void setResourceRemovedListener(final MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public Resource put(final Key key, @Nullable final Resource value) {
        return (Resource) super.put(key, value);
    }

    @Override
    public void trimMemory(final int pressure) {
        // Background or deeper levels drop everything, while UI-hidden and running-critical halve
        // the budget (a 100 MB cap trims to 50 MB). Lower levels leave the cache untouched.
        if (pressure >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (pressure >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || pressure == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public int getSize(@Nullable final Object value) {
        return sizeOf((Resource) value);
    }

    @Override
    public void onItemEvicted(final Object key, final Object value) {
        notifyRemoved((Key) key, (Resource) value);
    }

    public int sizeOf(@Nullable final Resource value) {
        if (value == null) {
            return super.getSize(null);
        } else {
            return value.getSize();
        }
    }

    public void notifyRemoved(final Key key, @Nullable final Resource value) {
        // Read once into a local so the null check and the call see the same listener even if the
        // field is reassigned in between.
        MemoryCache.ResourceRemovedListener current = listener;
        if (current != null && value != null) {
            current.onResourceRemoved(value);
        }
    }

}
