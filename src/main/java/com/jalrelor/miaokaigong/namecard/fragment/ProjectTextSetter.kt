/*
 * Writes the trimmed text into a project's description; null text stores an empty string instead.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import com.jalrelor.miaokaigong.job.model.NameCardDetail

/**
 * 工程描述
 */
internal class ProjectTextSetter(private val text: CharSequence?) : (NameCardDetail.Project) -> Unit {
    override fun invoke(project: NameCardDetail.Project) {
        project.desc = text?.trim()?.toString() ?: ""
    }
}
