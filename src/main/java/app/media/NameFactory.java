/*
 * Preferences.Key compares keys by their name string. So a key built by one factory equals a key
 * built by any other factory from the same string. Changing which factory a caller uses therefore
 * never changes which stored value it reaches.
 */
package app.media;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every factory here builds a Preferences.Key from name alone, so the method chosen does not
 * change the key. Each one rejects a null name before building.
 */
public abstract class NameFactory {
    public static final Preferences.Key tagName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The key is built as a raw type, so nothing here ties it to a value type. The caller
        // decides what type is stored under it. This holds for all seven factories.
        return new Preferences.Key(name);
    }

    public static final Preferences.Key attributeName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key elementName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key prefixName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key localName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key namespaceName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key(name);
    }

    public static final Preferences.Key valueName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key(name);
    }
}
