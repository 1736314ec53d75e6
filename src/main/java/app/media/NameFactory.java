package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every factory here builds a ConfigSource.Key2 from name alone, so the method chosen does not
 * change the key. Each one rejects a null name before building.
 */
public abstract class NameFactory {
    public static final ConfigSource.Key2 tagName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ConfigSource.Key2(name);
    }

    public static final ConfigSource.Key2 attributeName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ConfigSource.Key2(name);
    }

    public static final ConfigSource.Key2 elementName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ConfigSource.Key2(name);
    }

    public static final ConfigSource.Key2 prefixName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ConfigSource.Key2(name);
    }

    public static final ConfigSource.Key2 localName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ConfigSource.Key2(name);
    }

    public static final ConfigSource.Key2 namespaceName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ConfigSource.Key2(name);
    }

    public static final ConfigSource.Key2 valueName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ConfigSource.Key2(name);
    }
}
