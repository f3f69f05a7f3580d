/*
 * The states a user's account can be in; only ENABLED is defined.
 */
package account

/**
 * State of a user's account.
 */
enum class UserState {
    ENABLED
}
