/*
 * Given a project, asks the list fragment's view model to delete it by its id.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.job.model.NameCardDetail

internal class ProjectUpdateHandler(private val fragment: ProjectListFragment) : (NameCardDetail.Project) -> Unit {
    override fun invoke(project: NameCardDetail.Project) {
        with(fragment) { viewModel.deleteProject(project.id) }
    }
}
