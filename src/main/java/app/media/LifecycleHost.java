/*
 * Combines lifecycle, listener and saved-state contracts into one interface whose default setup is
 * delegated to DefaultLifecycle.
 */
package app.media;

public interface LifecycleHost extends DefaultLifecycle, LifecycleListener, SavedStateHost {

    public abstract class Defaults {
        public static void initDefaults(LifecycleHost lifecycleHost) {
            DefaultLifecycle.Defaults.initDefaults(lifecycleHost);
        }
    }
}
