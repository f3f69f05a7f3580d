/*
 * Pairs two work-type choices, both defaulting to EMPTY, for display as one label.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice

data class ProviderPair(
    val primary: WorkTypeChoice = WorkTypeChoice.EMPTY,
    val secondary: WorkTypeChoice = WorkTypeChoice.EMPTY
) {
    override fun toString(): String {
        return if (primary.isValid() && secondary.isValid()) {
            // With both choices valid, names A and B render as "A/B"; otherwise the text is empty.
            listOf(primary.name, secondary.name).joinToString(prefix = "", postfix = "", separator = "/")
        } else {
            ""
        }
    }
}
