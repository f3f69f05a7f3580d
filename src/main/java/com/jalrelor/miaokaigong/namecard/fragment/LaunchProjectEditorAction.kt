/*
 * Opens the project editor in add mode, because a null extra_project argument leaves
 * ProjectEditFragment with a blank project.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import androidx.core.os.bundleOf

class LaunchProjectEditorAction(private val fragment: ProjectListFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.listener?.switchFragment(fragment, ProjectEditFragment().apply {
            arguments = bundleOf("extra_project" to null)
        }, true)
    }
}
