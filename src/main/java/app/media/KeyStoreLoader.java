package app.media;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Loads (or first makes) the Android TV key store off the main thread; the result, a
 * KeyStoreConfig or null when it can't be had, reaches onPostExecute on the main thread.
 */
public abstract class KeyStoreLoader extends AsyncTask<Context, Void, Object> {
    @Override
    protected Object doInBackground(Context... contexts) {
        try {
            return KeyStoreConfig.load(contexts[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
