package com.jalrelor.miaokaigong.namecard.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delete a project by id on the IO dispatcher. The result is emitted via `_event`.
 */
internal suspend fun NameCardViewModel.runDeleteProject(projId: Int): Unit =
    withContext(Dispatchers.IO) {
        // Runs the whole request, including its emits and card reload, on IO.
        requestDeleteProject(projId)
    }
