package com.jalrelor.miaokaigong.namecard.data

import enums.CardState

internal class UpdateStateLambda(
    private val repository: NameCardRepo,
    private val newState: CardState,
) {
    /**
     * Sends the state's `value` field, not the enum constant itself.
     */
    suspend operator fun invoke() = repository.api.updateState(newState.value)
}
