/*
 * Names the media row kinds. MediaAdapter2 uses the Image and Video ordinals as view types, and
 * ENTRIES exposes all three as Kotlin entries.
 */
package adapter;

public enum MediaType {
    Image,
    Video,
    Add;

    public static final kotlin.enums.EnumEntries<MediaType> ENTRIES;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    MediaType() {
    }

    public static kotlin.enums.EnumEntries<MediaType> getEntries() {
        return ENTRIES;
    }
}
