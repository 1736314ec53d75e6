package app.media;

import android.content.res.Resources;

import app.media.bs6;
import app.media.g56;
import app.media.gq5;
import app.media.qs6;
import app.media.s64;

/**
 * Stores resources after passing them through g56.d. The options argument to a is never read.
 */
public class ResourceTransformer implements qs6 {
    public final Resources resources;

    public ResourceTransformer(Resources resources) {
        this.resources = (Resources) g56.d(resources);
    }

    @Override
    public bs6 a(bs6 resource, gq5 options) {
        return s64.d(this.resources, resource);
    }
}
