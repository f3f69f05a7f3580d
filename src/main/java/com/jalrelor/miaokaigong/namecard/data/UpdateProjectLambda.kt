/*
 * Submits one NameCardDetail.Project to the API's updateProject call, returning that call's result
 * as is.
 */
package com.jalrelor.miaokaigong.namecard.data

import com.jalrelor.miaokaigong.job.model.NameCardDetail

internal class UpdateProjectLambda(private val repository: NameCardRepository,
private val project: NameCardDetail.Project) {
    suspend operator fun invoke() = repository.api.updateProject(project)
}
