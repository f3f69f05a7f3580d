/*
 * Opens a ProjectEditFragment for the chosen project, passing the project under the extra_project
 * argument, through the fragment's listener. If no listener is set, nothing happens.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import androidx.core.os.bundleOf
import com.jalrelor.miaokaigong.job.model.NameCardDetail

internal class ProjectSelectHandler(private val fragment: ProjectListFragment) :
    (NameCardDetail.Project) -> Unit {
    override fun invoke(project: NameCardDetail.Project) {
        with(fragment) {
            listener?.switchFragment(this, ProjectEditFragment().apply {
                arguments = bundleOf("extra_project" to project)
            }, true)
        }
    }
}
