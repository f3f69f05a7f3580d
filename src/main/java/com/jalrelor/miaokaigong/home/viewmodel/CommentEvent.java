/*
 * Carries one DynamicComment as a UiEvent, stored exactly as passed in.
 */
package com.jalrelor.miaokaigong.home.viewmodel;

import com.jalrelor.miaokaigong.home.model.DynamicComment;

public final class CommentEvent implements UiEvent {

    public final DynamicComment comment;

    public CommentEvent(DynamicComment comment) {
        this.comment = comment;
    }
}
