/*
 * Handles a task click by starting the intent that the fragment's jumpTargets map holds for the
 * task's path.
 */
package com.jalrelor.miaokaigong.signin.fragment

import com.jalrelor.miaokaigong.signin.model.SignInConfig

class TaskClickHandler(
    private val fragment: SignInFragment
) : Function1<SignInConfig.Task, Unit> {
    override fun invoke(task: SignInConfig.Task) {
        // Done tasks and empty paths are ignored.
        if (!task.done && task.path.isNotEmpty()) {
            val intent = fragment.jumpTargets[task.path]
            if (intent != null) {
                fragment.startActivity(intent, null)
            }
        }
    }
}
