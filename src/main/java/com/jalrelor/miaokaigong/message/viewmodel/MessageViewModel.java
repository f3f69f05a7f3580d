package com.jalrelor.miaokaigong.message.viewmodel;

import androidx.lifecycle.w_2;

import app.base.BaseViewModel;

import builders.ListBuilder;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.message.data.MessageDataSource;
import com.jalrelor.miaokaigong.message.model.Message;

import constant.MessageType;

import java.util.List;

import kotlinx.coroutines.flow.j0_2;
import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.flow.x0_2;
import kotlinx.coroutines.h2_2;

import lifecycle.ViewBindings;

import paging.PagingState;

import app.device.DeviceUtils;

public final class MessageViewModel extends BaseViewModel {

    public final PagingState eventFlow;

    public final j0_2 messageFlow;

    public final w_2<List<Message>> messageLiveData;

    public final w0_2 mutableMessageFlow;

    public final MessageDataSource repository = new MessageDataSource();

    public MessageViewModel() {
        List list;
        // Seeds the state with one placeholder per type (COMMON, CIRCLE, LAW_AID), each showing
        // the message_none text, so three rows exist before any load finishes.
        ListBuilder builder = new ListBuilder<>();
        String string = DeviceUtils.getAppContext().getString(R.string.message_none);
        builder.add(new Message(MessageType.COMMON, string, null, null, null, 0, false, null, 252, null));
        String string2 = DeviceUtils.getAppContext().getString(R.string.message_none);
        builder.add(new Message(MessageType.CIRCLE, string2, null, null, null, 0, false, null, 252, null));
        String string3 = DeviceUtils.getAppContext().getString(R.string.message_none);
        builder.add(new Message(MessageType.LAW_AID, string3, null, null, null, 0, false, null, 252, null));
        list = builder.build();
        w0_2 stateFlow = x0_2.a(list);
        this.mutableMessageFlow = stateFlow;
        this.messageFlow = h2_2.c(stateFlow);
        this.eventFlow = new PagingState();
        this.messageLiveData = new w_2<>();
        // Started once, after every field is assigned, because TopsLambda receives this view model
        // and may read the seeded flow.
        coil.a_2.Y(ViewBindings.getViewModelScope(this), null, null, new TopsLambda(this, false, null), 3);
    }

    /**
     * Launches MessageListLoader for the given type in the view model's scope. Each call starts a
     * new coroutine, so repeated calls can run at the same time.
     */
    public static final void loadCategory(MessageViewModel viewModel, MessageType messageType) {
        coil.a_2.Y(ViewBindings.getViewModelScope(viewModel), null, null, new MessageListLoader(viewModel, messageType, true, null), 3);
    }
}
