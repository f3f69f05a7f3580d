/*
 * Holds an integer code and a message as a UiEvent; both fields are final.
 */
package com.jalrelor.miaokaigong.home.viewmodel;

public final class ResultEvent implements UiEvent {

    public final int code;
    public final String message;

    public ResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
