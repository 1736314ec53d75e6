/*
 * Wraps a non-null array of enum constants in an ArrayEnumEntryList.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnumEntriesKt {
    public static final EnumEntryList enumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new ArrayEnumEntryList(entries);
    }
}
