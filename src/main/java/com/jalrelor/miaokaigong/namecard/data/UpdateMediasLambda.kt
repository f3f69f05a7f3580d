/*
 * Passes the RequestUpdateMedias request to the repository API's updateMedias call and returns
 * whatever that call returns.
 */
package com.jalrelor.miaokaigong.namecard.data

import com.jalrelor.miaokaigong.namecard.model.RequestUpdateMedias

internal class UpdateMediasLambda(
    private val repository: NameCardRepository,
    private val medias: RequestUpdateMedias,
) {
    suspend operator fun invoke() = repository.api.updateMedias(medias)
}
