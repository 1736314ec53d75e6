/*
 * Resources wrapper that forwards to a base Resources and, on each drawable lookup, stores the
 * loaded drawable in DrawableCacheManager under the context and id.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class WeakContextResources extends DelegatingResources {
    /**
     * Held weakly so this wrapper does not keep the context alive; once the context is collected,
     * lookups still work but nothing is cached.
     */
    public final WeakReference<Context> contextRef;

    public WeakContextResources(Context context, Resources base) {
        super(base);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) {
        Drawable drawable = loadDrawable(id);
        Context context = this.contextRef.get();
        // A null drawable or a collected context skips caching, but the drawable is still
        // returned.
        if (drawable != null && context != null) {
            DrawableCacheManager.getInstance().put(context, id, drawable);
        }
        return drawable;
    }
}
