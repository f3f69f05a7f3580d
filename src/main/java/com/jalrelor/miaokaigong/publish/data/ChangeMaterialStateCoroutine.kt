/*
 * Sends a material state change to the publish API with the MaterialStatus ordinal as the code, so
 * the enum's constant order fixes each value sent.
 */
package com.jalrelor.miaokaigong.publish.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.publish.model.ResultChangeMaterialState
import status.MaterialStatus

class ChangeMaterialStateCoroutine(private val api: PublishApi) {

    suspend operator fun invoke(id: Int, newState: MaterialStatus): NullableResp<ResultChangeMaterialState> =
        newState.let { api.changeMaterialState(id, it.ordinal) }

}
