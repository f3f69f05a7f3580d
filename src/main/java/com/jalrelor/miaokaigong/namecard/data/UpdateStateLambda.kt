package com.jalrelor.miaokaigong.namecard.data

import enums.CardState

internal class UpdateStateLambda(
    private val repository: NameCardRepository,
    private val newState: CardState,
) {
    /**
     * Sends the state as its number (its ordinal), not the enum constant itself.
     */
    suspend operator fun invoke() = repository.api.updateState(newState.ordinal)
}
