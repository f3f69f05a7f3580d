/*
 * Exposes a static composition local holding a nullable set, null unless provided.
 */
package app.state

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * 集合状态持有者
 */
object EmptySetHolder {
    /**
     * 默认值为 null 的集合状态对象
     */
    val emptySetState = staticCompositionLocalOf<Set<Any>?> {
        null
    }
}
