/*
 * UriResolver whose default handlers come from DefaultHandlers.create and whose resolve delegates
 * to UriResolverDefaults, passing this resolver.
 */
package app.media;

import android.net.Uri;

import java.util.Map;

public final class UriHandlerResolver implements UriResolver {
    @Override
    public final UriHandler[] defaultHandlers() {
        return DefaultHandlers.create();
    }

    @Override
    public UriHandler[] resolve(Uri uri, Map optionalHandlers) {
        return UriResolverDefaults.resolve(this, uri, optionalHandlers);
    }
}
