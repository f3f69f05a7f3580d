/*
 * Emits the pro, city and area choices as one ProviderTriple on providerTriple, so collectors
 * receive all three together.
 */
package com.jalrelor.miaokaigong.job.viewmodel

import com.jalrelor.miaokaigong.comm.provider.LocChoice

internal suspend fun PublishJobViewModel.updateLocationCoroutine(
    pro: LocChoice,
    city: LocChoice,
    area: LocChoice
) {
    providerTriple.emit(ProviderTriple(pro, city, area))
}
