/*
 * Turns a Glide resource into a LazyBitmapDrawableResource bound to the Resources given at
 * construction, passing the incoming resource through unchanged.
 */
package app.media;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

/**
 * Stores resources after passing them through Preconditions.checkNotNull. The options argument to transcode is never read.
 */
public class ResourceTransformer implements ResourceTranscoder {
    public final Resources resources;

    public ResourceTransformer(Resources resources) {
        // A null Resources fails here, at construction, instead of at the first transcode.
        this.resources = (Resources) Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }
}
