package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.lazy.f_2
import androidx.compose.runtime.Composer

internal class RefreshErrorContent(private val onRefreshError: () -> Unit) :
    (f_2, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: f_2,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The itemScope bits are filled only when the caller left them empty.
        if (changed and 14 == 0) {
            dirty = dirty or if (composer.x(itemScope)) 4 else 2
        }
        if (dirty and 91 != 18 || !composer.n()) {
            // A refresh error retries through onRefreshError.
            LoadErrorItem(0, 0, composer, itemScope.a(1.0f), onRefreshError)
        } else {
            composer.B()
        }
    }
}
