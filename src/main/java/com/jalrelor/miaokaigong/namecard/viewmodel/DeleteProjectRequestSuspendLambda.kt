/*
 * Deletes one project through the repository, then reports the outcome on _event as a pair of the
 * project id and a success flag.
 */
package com.jalrelor.miaokaigong.namecard.viewmodel

import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.namecard.data.DeleteProjectLambda

internal suspend fun NameCardViewModel.requestDeleteProject(projId: Int) {
    val result = safeNoDataApiCall(DeleteProjectLambda(repository, projId)::invoke)
        .onSuccess {
            // The success event is emitted before loadCard runs.
            _event.emit(Pair(projId, true))
            loadCard()
        }
    if (result is Result.Error) {
        _event.emit(Pair(projId, false))
    }
}
