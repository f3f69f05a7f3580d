/*
 * Three location choices, each defaulting to LocChoice.EMPTY, shown as one slash-joined path.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import com.jalrelor.miaokaigong.comm.provider.LocChoice

data class ProviderTriple(
    val primary: LocChoice = LocChoice.EMPTY,
    val secondary: LocChoice = LocChoice.EMPTY,
    val tertiary: LocChoice = LocChoice.EMPTY
) {
    override fun toString(): String {
        // An invalid primary yields empty text. Otherwise empty names are skipped, so names A, "",
        // C give "A/C".
        return if (primary.isValid()) {
            listOf(
                primary.name,
                secondary.name,
                tertiary.name
            ).filter { it.isNotEmpty() }.joinToString("/")
        } else {
            ""
        }
    }
}
