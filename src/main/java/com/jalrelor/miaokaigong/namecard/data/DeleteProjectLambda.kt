/*
 * Calls the API's deleteProject with the given id and returns its result.
 */
package com.jalrelor.miaokaigong.namecard.data

internal class DeleteProjectLambda(
    private val repository: NameCardRepository,
    private val id: Int,
) {
    suspend operator fun invoke() = repository.api.deleteProject(id)
}
