/*
 * Binds Message items into MessageItemView rows built in code, for a list that supports loading
 * more. Each row shows the publish time formatted to the minute, the title, and the content as its
 * summary.
 */
package com.jalrelor.miaokaigong.message.adapter;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

import app.device.DateFormats;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalrelor.miaokaigong.message.model.Message;

import java.util.Date;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class MessageAdapter extends BaseQuickAdapter<Message, ItemViewHolder> implements LoadMoreModule {

    @NonNull
    @Override
    protected ItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new MessageItemView(parent.getContext()));
    }

    @Override
    protected void convert(@NonNull ItemViewHolder holder, @NonNull Message item) {
        Date pubdate = item.getPubdate();
        // A missing pubdate gives an empty time label instead of an error.
        String time = pubdate != null ? DateFormats.getDateTimeMinuteFormat().format(pubdate) : null;

        MessageItemView view = holder.contentView;
        view.setTime(time == null ? "" : time);
        view.setTitle(item.getTitle());
        view.setSummary(item.getContent());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so with stable ids on, an id follows the slot rather than the
        // message when items are inserted or removed.
        return position;
    }

    public MessageAdapter() {
        // Layout id 0 is passed because rows come from onCreateDefViewHolder rather than from
        // layout inflation.
        super(0);
        setHasStableIds(true);
    }
}
