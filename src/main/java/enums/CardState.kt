/*
 * A closed set of three card states with no server value attached.
 */
package enums

/**
 * State of a user's name card.
 */
enum class CardState {
    CLOSED,
    AUDITING,
    PUBLISHED
}
