/*
 * Abstract source of configuration parameters, looked up by name-based Key2 values, that can be
 * turned into a ConfigState built from its params wrapped by ConfigMapper.
 */
package app.media;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigSource {

    public static abstract class Listener {
    }

    public abstract Map getParams();

    public abstract Object resolve(Key2 key2);

    /**
     * toLiveState and toSharedState differ only in the flag given to ConfigState, false here and
     * true in toSharedState; each call wraps getParams afresh.
     */
    public final ConfigState toLiveState() {
        Map mapWrap = ConfigMapper.wrap(getParams());
        return new ConfigState(mapWrap, false);
    }

    public final ConfigSource toSharedState() {
        Map mapWrap = ConfigMapper.wrap(getParams());
        return new ConfigState(mapWrap, true);
    }

    /**
     * Key2 is compared and hashed by name alone, so two keys with the same name are
     * interchangeable as map keys; a null name is rejected at construction.
     */
    public static final class Key2 {
        public final String name;

        public Key2(String str) {
            Intrinsics.checkNotNullParameter(str, "name");
            this.name = str;
        }

        public boolean equals(Object obj) {
            if (obj instanceof Key2) {
                return Intrinsics.areEqual(this.name, ((Key2) obj).name);
            }
            return false;
        }

        public final String getName() {
            return this.name;
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return this.name;
        }
    }
}
