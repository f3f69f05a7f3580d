package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.lazy.f_2
import androidx.compose.runtime.Composer

internal class IndexedItemContent(
    private val startIndex: Int,
    private val outer: ScalingLazyListScopeImpl,
    private val itemContent: (ScalingLazyListDsl, Int, Composer, Int) -> Unit
) : (f_2, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: f_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Only the index bits (dirty and 112) reach itemContent, so they are settled here before
        // the skip check.
        if (changed and 112 == 0) {
            dirty = dirty or if (composer.y(index)) 32 else 16
        }
        if (dirty and 721 == 144 && composer.n()) {
            composer.B()
        } else {
            // Position is startIndex plus the local index; with startIndex 20 and index 3 the host
            // item is 23.
            LazyItemHost.Item(
                startIndex + index,
                outer.density,
                outer.scope,
                androidx.compose.runtime.internal.b_2.b(
                    composer,
                    -357904922,
                    { hostScope: ScalingLazyListDsl, hostComposer: Composer, hostChanged: Int ->
                        var hostDirty = hostChanged
                        if (hostChanged and 14 == 0) {
                            hostDirty = hostDirty or if (hostComposer.x(hostScope)) 4 else 2
                        }
                        if (hostDirty and 91 != 18 || !hostComposer.n()) {
                            // itemContent receives the local index, not startIndex + index, plus
                            // the host-scope bits and the outer index bits merged.
                            itemContent(
                                hostScope,
                                index,
                                hostComposer,
                                (hostDirty and 14) or (dirty and 112)
                            )
                        } else {
                            hostComposer.B()
                        }
                    }
                ),
                composer,
                3072
            )
        }
    }
}
