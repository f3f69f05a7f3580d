/*
 * Marker with no methods, shared by the comment, item and result events.
 */
package com.jalrelor.miaokaigong.home.viewmodel;

public interface UiEvent {
}
