package com.jalrelor.miaokaigong.home.fragment

import kotlin.jvm.internal.Lambda

/**
 * Lambda that does nothing.
 */
private object NoOpAction : Lambda<Unit>(0), () -> Unit {
    /**
     * Calling it has no effect. One shared object serves every caller.
     */
    override fun invoke() {}
}
