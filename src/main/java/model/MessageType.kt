/*
 * The server gets value, so LAW_AID travels as law_aid.
 */
package model

/**
 * Message category; value is what the server takes.
 */
enum class MessageType(val value: String) {
    COMMON("common"),
    CIRCLE("circle"),
    LAW_AID("law_aid")
}
