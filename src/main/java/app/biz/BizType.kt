/*
 * Each constant carries the fixed string sent with an upload, so renaming a constant keeps that
 * value, while editing typeName changes what is sent.
 */
package app.biz

/**
 * What an uploaded image or video is for; typeName is sent with the upload.
 */
enum class BizType(val typeName: String) {
    NAME_CARD("namecard"),
    JOB("job"),
    CIRCLE_DYN("circle_dyn"),
    AVATAR("avatar"),
    ID_CARD_FRONT("id_card_front"),
    ID_CARD_BEHIND("id_card_behind"),
    BIZ_LICENSE("biz_license"),
    PROXY_BOOK("proxy_book"),
    CERT("cert")
}
