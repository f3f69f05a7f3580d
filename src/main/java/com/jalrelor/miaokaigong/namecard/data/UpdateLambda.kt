/*
 * Sends the whole RequestUpdateNameCard to the API's updateUserInfo call and returns its result
 * unchanged.
 */
package com.jalrelor.miaokaigong.namecard.data

import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard

internal class UpdateLambda(
    private val repository: NameCardRepository,
    private val card: RequestUpdateNameCard,
) {
    suspend operator fun invoke() = repository.api.updateUserInfo(card)
}
