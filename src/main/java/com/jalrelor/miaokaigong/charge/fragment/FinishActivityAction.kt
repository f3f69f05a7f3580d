/*
 * Adapts finishing a given activity into a plain no-argument callback.
 */
package com.jalrelor.miaokaigong.charge.fragment

import android.app.Activity

class FinishActivityAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
