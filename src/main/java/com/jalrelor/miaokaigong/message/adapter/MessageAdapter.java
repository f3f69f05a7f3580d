package com.jalrelor.miaokaigong.message.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DateFormats;
import app.loadmore.LoadMoreHelper;
import app.video.RecyclerAdapterBase;

import com.jalrelor.miaokaigong.message.model.Message;

import java.util.Date;

import app.loadmore.d_2;

public final class MessageAdapter extends RecyclerAdapterBase<Message, ItemViewHolder> implements d_2 {

    @NonNull
    @Override
    public ItemViewHolder createViewHolder(@NonNull RecyclerView parent) {
        return new ItemViewHolder(new MessageItemView(parent.getContext()));
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, @NonNull Message item) {
        // A null pubdate shows an empty time rather than null.
        Date pubdate = item.pubdate;
        String time = pubdate != null ? DateFormats.getDateTimeMinuteFormat().format(pubdate) : null;

        MessageItemView view = holder.contentView;
        view.setTime(time == null ? "" : time);
        view.setTitle(item.title);
        view.setSummary(item.content);
    }

    @NonNull
    @Override
    public LoadMoreHelper createLoadMoreHelper(@NonNull RecyclerAdapterBase<?, ?> adapter) {
        return new LoadMoreHelper(adapter);
    }

    @Override
    public long g(int position) {
        return position;
    }

    public MessageAdapter() {
        // The adapter must be initialized after construction, before it is used.
        super(0);
        this.initialize();
    }
}
