/*
 * Thin data layer for messages. Each suspend method forwards its arguments to MessageApi and
 * returns the response as is, with no caching or mapping.
 */
package com.jalrelor.miaokaigong.message.data

import com.jalrelor.miaokaigong.comm.model.SimplePage
import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.core.network.NetworkConfig
import com.jalrelor.miaokaigong.message.model.Message
import model.MessageType

/**
 * By default the api comes from NetworkConfig.create, and a caller can pass in a different one.
 */
class MessageRepo(private val api: MessageApi = NetworkConfig.create(MessageApi::class.java)) {

    suspend fun lawMessage(markRead: Boolean): NullableResp<Message> {
        return api.getLawMessage(markRead)
    }

    suspend fun list(
        type: MessageType,
        markRead: Boolean,
        pageNum: Long,
        pageSize: Long,
    ): NullableResp<SimplePage<Message>> {
        // Sends type.value to the api rather than the MessageType itself.
        return api.getMessageList(type.value, markRead, pageNum, pageSize)
    }

}
