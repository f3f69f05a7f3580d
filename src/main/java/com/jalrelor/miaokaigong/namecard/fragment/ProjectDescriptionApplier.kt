/*
 * Writes the given text, trimmed, into the project's name; null text sets an empty name.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.job.model.NameCardDetail

class ProjectDescriptionApplier(
    private val text: CharSequence?,
) : Function1<NameCardDetail.Project, Unit> {
    override fun invoke(project: NameCardDetail.Project) {
        project.name = text?.toString()?.trim()?.toString().orEmpty()
    }
}
