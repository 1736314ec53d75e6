package app.media;

public abstract class EnumEntriesKt {
    /**
     * Wraps the given enum array in an ArrayEnumEntryList; null is rejected.
     */
    public static final EnumEntryList enumEntries(Enum[] entries) {
        Intrinsics.g(entries, "entries");
        return new ArrayEnumEntryList(entries);
    }
}
