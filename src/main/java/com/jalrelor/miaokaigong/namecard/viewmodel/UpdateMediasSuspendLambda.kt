/*
 * Sends the card's new photo and video lists, then posts a pair of a success flag and a localized
 * message to _cardState, reloading the card on success.
 */
package com.jalrelor.miaokaigong.namecard.viewmodel

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.namecard.data.UpdateMediasLambda
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateMedias
import app.device.DeviceUtils

/** Update the photos and videos on the name card. */
internal suspend fun NameCardViewModel.runUpdateMedias(request: RequestUpdateMedias) {
    val result = safeNoDataApiCall(UpdateMediasLambda(repository, request)::invoke)
        .onSuccess {
            // The message text is read from the app's string resources.
            _cardState.emit(true to DeviceUtils.getAppContext().getString(R.string.name_card_medias_update_success))
            loadCard()
        }
    // The failure message is posted only when the result is Result.Error.
    if (result is Result.Error) {
        _cardState.emit(false to DeviceUtils.getAppContext().getString(R.string.name_card_medias_update_failed))
    }
}
