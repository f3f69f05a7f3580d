/*
 * Holds the message screen's state: a StateFlow of message entries, a LiveData list, a
 * PagingState, and the load state from the base class. The constructor seeds the flow with one
 * placeholder entry per message type and then starts the first load through MessageViewModelCalls.
 * loadCategory starts later loads for a single type.
 */
package com.jalrelor.miaokaigong.message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import java.util.ArrayList;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.message.data.MessageRepo;
import com.jalrelor.miaokaigong.message.model.Message;

import model.MessageType;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import app.base.LoadState;

import paging.PagingState;

import app.device.DeviceUtils;

public final class MessageViewModel extends BaseViewModel {

    public final PagingState eventFlow;

    public final StateFlow<List<Message>> messageFlow;

    public final MutableLiveData<List<Message>> messageLiveData;

    public final MutableStateFlow<List<Message>> mutableMessageFlow;

    public final MessageRepo repository = new MessageRepo();

    public MessageViewModel() {
        List list;
        // Three placeholder rows are built, COMMON, CIRCLE and LAW_AID in that order. Each shows
        // the message_none text, with empty strings, nulls, zero and false in its other arguments,
        // so the list has a row for every type before any data arrives.
        List<Message> builder = new ArrayList<>();
        String string = DeviceUtils.getAppContext().getString(R.string.message_none);
        builder.add(new Message(MessageType.COMMON, string, "", null, null, 0, false, ""));
        String string2 = DeviceUtils.getAppContext().getString(R.string.message_none);
        builder.add(new Message(MessageType.CIRCLE, string2, "", null, null, 0, false, ""));
        String string3 = DeviceUtils.getAppContext().getString(R.string.message_none);
        builder.add(new Message(MessageType.LAW_AID, string3, "", null, null, 0, false, ""));
        list = builder;
        MutableStateFlow<List<Message>> stateFlow = StateFlowKt.MutableStateFlow(list);
        this.mutableMessageFlow = stateFlow;
        // Consumers get this read-only view; only code holding mutableMessageFlow can change the
        // list.
        this.messageFlow = FlowKt.asStateFlow(stateFlow);
        this.eventFlow = new PagingState();
        this.messageLiveData = new MutableLiveData<>();
        // This runs last, once every field is assigned, so the call receives a fully built
        // instance.
        MessageViewModelCalls.launchTops(this, false);
    }

    /**
     * The load state of the list, which MessageListLoader sets.
     */
    public final androidx.lifecycle.MutableLiveData<LoadState> getLoadStateLiveData() {
        return getLoadState();
    }

    public final void loadCategory(MessageType messageType) {
        MessageViewModelCalls.launchLoad(this, messageType, true);
    }
}
