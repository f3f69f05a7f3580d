package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.c1_2
import androidx.compose.foundation.lazy.f_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AppendErrorContent(private val onAppendError: () -> Unit) :
    (f_2, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: f_2,
        composer: Composer,
        changed: Int
    ) {
        // itemScope is never read here, so its bits are not filled and changed is tested directly.
        if (changed and 81 != 16 || !composer.n()) {
            LoadErrorItem(6, 0, composer, c1_2.d(Modifier), onAppendError)
        } else {
            composer.B()
        }
    }
}
