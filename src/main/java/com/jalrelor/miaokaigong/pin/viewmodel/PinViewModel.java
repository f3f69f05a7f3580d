/*
 * Holds the pin screen's state: the pin mode, which starts as JOB, and LiveData holders for
 * location choices, grouped choices, the pin configuration, a count and the coin cost result. It
 * also holds a shared flow of one-off events and the set of selected choices. loadPinData passes
 * this whole instance to calcPinCost, so that function can read and update these public fields.
 */
package com.jalrelor.miaokaigong.pin.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.jalrelor.miaokaigong.comm.provider.LocChoice;
import com.jalrelor.miaokaigong.pin.PinType;
import com.jalrelor.miaokaigong.pin.data.PinRepository;
import com.jalrelor.miaokaigong.pin.model.PinConfig;
import com.jalrelor.miaokaigong.pin.model.ResultPinCost;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Triple;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PinViewModel extends BaseViewModel {
    public PinType pinMode;
    public final PinRepository dataSource;
    public final MutableLiveData<Integer> intLiveData;
    public final MutableLiveData<Set<LocChoice>> providersLiveData;
    /**
     * This is the same object as providersLiveData, not a copy, so a value set through either name
     * is seen through both.
     */
    public final MutableLiveData<Set<LocChoice>> providers;
    public final MutableLiveData<PinConfig> pinConfigLiveData;
    public final MutableLiveData<Map<LocChoice, Set<LocChoice>>> providerGroupsLiveData;
    public final MutableLiveData<Integer> countLiveData;
    public final MutableLiveData<ResultPinCost> costLiveData;
    public final MutableSharedFlow<Triple<Integer, String, Date>> mutableEvents;
    public final SharedFlow<Triple<Integer, String, Date>> events;
    /**
     * Insertion-ordered and free of duplicates, so choices come back in the order they were first
     * selected.
     */
    public final LinkedHashSet<LocChoice> selectedIds;
    public int pageIndex;

    public PinViewModel() {
        this.pinMode = PinType.JOB;
        this.dataSource = new PinRepository();
        this.intLiveData = new MutableLiveData<>();
        this.providersLiveData = new MutableLiveData<>();
        this.providers = this.providersLiveData;
        this.pinConfigLiveData = new MutableLiveData<>();
        this.providerGroupsLiveData = new MutableLiveData<>();
        this.countLiveData = new MutableLiveData<>();
        this.costLiveData = new MutableLiveData<>();
        // With no replay and no buffer, an event emitted while nothing collects is dropped, and
        // emit suspends until every active collector has taken it.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.mutableEvents);
        this.selectedIds = new LinkedHashSet<>();
    }

    public final void loadPinData() {
        CalcPinCostSuspendKt.calcPinCost(this);
    }
}
