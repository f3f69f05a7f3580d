/*
 * Holds one message row and keeps the row view typed as MessageItemView, so binding code can call
 * its setters directly.
 */
package com.jalrelor.miaokaigong.message.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    public final MessageItemView contentView;

    public ItemViewHolder(MessageItemView contentView) {
        super(contentView);
        this.contentView = contentView;
    }
}
