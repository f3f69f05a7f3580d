/*
 * Adds a star by sending the type's key and the id to api.
 */
package com.jalrelor.miaokaigong.star.data

import com.jalrelor.miaokaigong.core.network.NullableResp

suspend fun StarDataSource.add(type: StarType, id: Int): NullableResp<Any> {
    return api.addStar(type.key, id)
}
