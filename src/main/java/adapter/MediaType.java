package adapter;

public enum MediaType {
    Image,
    Video,
    Add;

    public static final kotlin.enums.c_2 ENTRIES;

    static {
        // Built from values(), so the order is Image, Video, Add.
        ENTRIES = new kotlin.enums.c_2<>(MediaType::values);
    }

    MediaType() {
    }

    public static kotlin.enums.a_2<MediaType> getEntries() {
        return ENTRIES;
    }
}
