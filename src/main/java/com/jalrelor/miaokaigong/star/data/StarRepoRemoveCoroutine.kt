/*
 * Removes a star by sending the type's key and the id to api.removeStar.
 */
package com.jalrelor.miaokaigong.star.data

import com.jalrelor.miaokaigong.core.network.NullableResp

suspend fun StarDataSource.remove(type: StarType, id: Int): NullableResp<Any> {
    return api.removeStar(type.key, id)
}
