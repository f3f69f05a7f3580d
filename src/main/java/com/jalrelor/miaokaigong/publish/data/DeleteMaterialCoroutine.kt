/*
 * Deletes a material by id through the publish API, returning its response unchanged.
 */
package com.jalrelor.miaokaigong.publish.data

import com.jalrelor.miaokaigong.core.network.NullableResp

class DeleteMaterialCoroutine(private val api: PublishApi) {

    suspend operator fun invoke(id: Int): NullableResp<Any> = api.deleteMaterial(id)
}
