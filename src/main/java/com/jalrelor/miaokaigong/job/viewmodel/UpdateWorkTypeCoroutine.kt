/*
 * Emits the main and sub work type choices as one ProviderPair on providerPair, so collectors
 * receive both together.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice

internal suspend fun PublishJobViewModel.updateWorkTypeCoroutine(
    main: WorkTypeChoice,
    sub: WorkTypeChoice
) {
    providerPair.emit(ProviderPair(main, sub))
}
