/*
 * BOTH is the only constant, so every pick uses it.
 */
package app.picker

/**
 * Which kinds of media a pick lists.
 */
enum class MediaTypeFilter {
    BOTH,
}
