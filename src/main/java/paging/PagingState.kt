/*
 * Callers read isFirst to choose between replacing and appending, store the server's page count in
 * totalPages, then advance; hasMore holds while page is at most totalPages. The alias members all
 * read or write the same two fields.
 */
package paging

/**
 * The page cursor of a list loaded page by page from the server: the page to ask for next (pages
 * count from 1), the page size, and the page count the server last reported.
 */
class PagingState(val size: Long = 20) {
    var page: Long = 1
        private set

    var totalPages: Long = 1

    /**
     * True while the next request is for the first page, so its result replaces the list.
     */
    val isFirst: Boolean
        get() = page == 1L

    /**
     * E.g. totalPages 3: after page 3 loads and nextPage runs, page is 4 and hasMore turns false.
     */
    fun hasMore(): Boolean = page <= totalPages

    fun nextPage() {
        page++
    }

    /**
     * Back to the first page, with the page count unknown again.
     */
    fun reset() {
        page = 1
        totalPages = 1
    }

    // The names the law-aid and message screens read.
    val current: Long get() = page
    val currentPage: Long get() = page
    val lastPage: Long get() = totalPages
    val totalPage: Long get() = totalPages
    var pages: Long
        get() = totalPages
        set(value) { totalPages = value }

    /**
     * True while the page being shown is the first one, whose result replaces the list.
     */
    val isRefreshing: Boolean get() = isFirst

    fun isFirstPage(): Boolean = isFirst

    fun advance() = nextPage()
}
