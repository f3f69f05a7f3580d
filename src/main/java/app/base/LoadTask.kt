/*
 * Holds the coroutine job of one load slot. cancel stops and clears it, so a second call does
 * nothing.
 */
package app.base

import kotlinx.coroutines.Job

/**
 * One of a screen's three load slots (1 primary, 0 secondary, 2 tertiary): the job running in it
 * is cancelled when the screen is destroyed.
 */
class LoadTask(val owner: ActivityLauncher, val type: Int) {
    var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }
}
