/*
 * A single shared instance that resolves string resource ids through whichever Context the caller
 * passes in.
 */
package app.media;

import android.content.Context;

/** Reads the app's text resources. */
public final class TextResources {
    public static final TextResources INSTANCE = new TextResources();

    private TextResources() {
    }

    public final String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
