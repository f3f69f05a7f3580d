/*
 * Ordinals follow declaration order: AUDITING 0, PUBLISHED 1, CLOSED 2.
 */
package app.job

/**
 * State of a job post.
 */
enum class JobStatus {
    AUDITING,
    PUBLISHED,
    CLOSED
}
