package status

/**
 * State of a material post.
 */
enum class MaterialStatus {
    AUDITING,
    PUBLISHED,
    CLOSED
}
