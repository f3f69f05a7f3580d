// Message endpoints. No real backend is at hand: stubs/server, a stand-in for the app's backend,
// serves them.
package com.jalrelor.miaokaigong.message.data;

import com.jalrelor.miaokaigong.comm.model.SimplePage;
import com.jalrelor.miaokaigong.core.network.NullableResp;
import com.jalrelor.miaokaigong.message.model.Message;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Suspend functions seen from Java: the Continuation comes last. markRead marks the messages
 * returned as read.
 */
public interface MessageApi {
    /**
     * The newest law-aid message; data is null when there is none.
     */
    @GET("message/lawMessage")
    Object getLawMessage(@Query("markRead") boolean markRead, Continuation<? super NullableResp<Message>> continuation);

    /**
     * type is MessageType's value ("common", "circle", "law_aid"); paging starts at 1.
     */
    @GET("message/list")
    Object getMessageList(@Query("type") String type, @Query("markRead") boolean markRead, @Query("pageNum") long pageNum, @Query("pageSize") long pageSize, Continuation<? super NullableResp<SimplePage<Message>>> continuation);
}
