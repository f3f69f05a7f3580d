/*
 * IDLE is the only state that belongs to neither the first-page path nor the later-page path.
 */
package app.state

/**
 * Loading state of a list that loads page by page: the first page (LOADING / LOADING_ERROR), the
 * following pages (PAGINATING / PAGINATION_ERROR) and the end of the data (PAGINATION_EXHAUST).
 */
enum class LoadState {
    IDLE,
    LOADING,
    LOADING_ERROR,
    PAGINATING,
    PAGINATION_ERROR,
    PAGINATION_EXHAUST,
}
