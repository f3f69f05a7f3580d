/*
 * Calls the API's viewNameCard with no arguments and returns its result.
 */
package com.jalrelor.miaokaigong.namecard.data

internal class ViewLambda(private val repository: NameCardRepository) {
    suspend operator fun invoke() = repository.api.viewNameCard()
}
