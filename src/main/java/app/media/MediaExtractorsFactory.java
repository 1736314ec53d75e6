/*
 * Implements UriResolver around one fixed format value.
 */
package app.media;

import android.net.Uri;

import java.util.Map;

public final class MediaExtractorsFactory implements UriResolver {

    public final androidx.media3.common.h format;

    public MediaExtractorsFactory(androidx.media3.common.h format) {
        this.format = format;
    }

    @Override
    public UriHandler[] createExtractors(Uri uri, Map map) {
        // Delegates to UriResolverDefaults, passing this instance so the shared logic can call
        // back into getExtractors.
        return UriResolverDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final UriHandler[] getExtractors() {
        // Builds a new array from the stored format on each call.
        return androidx.media3.exoplayer.source.d.d(this.format);
    }
}
