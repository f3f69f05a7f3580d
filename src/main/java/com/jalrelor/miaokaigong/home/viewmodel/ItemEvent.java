/*
 * Wraps one DynamicItem in a UiEvent, stored exactly as passed.
 */
package com.jalrelor.miaokaigong.home.viewmodel;

import dynamic.DynamicItem;

public final class ItemEvent implements UiEvent {

    public final DynamicItem item;

    public ItemEvent(DynamicItem item) {
        this.item = item;
    }
}
