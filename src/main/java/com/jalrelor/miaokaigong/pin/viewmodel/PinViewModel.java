package com.jalrelor.miaokaigong.pin.viewmodel;

import androidx.lifecycle.w_2;

import app.base.BaseViewModel;

import com.jalrelor.miaokaigong.comm.provider.LocChoice;
import com.jalrelor.miaokaigong.pin.PinType;
import com.jalrelor.miaokaigong.pin.data.PinRepository;
import com.jalrelor.miaokaigong.pin.model.PinConfig;
import com.jalrelor.miaokaigong.pin.model.ResultPinCost;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import lifecycle.ViewBindings;

import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.m0_2;
import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.h2_2;

/**
 * View model for the pin screen. It holds the pin mode, config, providers, count and cost data,
 * plus the ids the user has selected.
 */
public final class PinViewModel extends BaseViewModel {
    public PinType pinMode;
    public final PinRepository dataSource;
    public final w_2<Integer> intLiveData;
    public final w_2<Set<LocChoice>> providersLiveData;
    public final w_2 providers;
    public final w_2<PinConfig> pinConfigLiveData;
    public final w_2<Map<LocChoice, Set<LocChoice>>> providerGroupsLiveData;
    public final w_2<Integer> countLiveData;
    public final w_2<ResultPinCost> costLiveData;
    public final m0_2 mutableEvents;
    public final i0_2 events;
    public final LinkedHashSet selectedIds;
    public int pageIndex;

    public PinViewModel() {
        // The mode is JOB until a caller changes it.
        this.pinMode = PinType.JOB;
        this.dataSource = new PinRepository();
        this.intLiveData = new w_2<>();
        this.providersLiveData = new w_2<>();
        // providers and providersLiveData are the same object, so a value posted to one is seen
        // through the other.
        this.providers = this.providersLiveData;
        this.pinConfigLiveData = new w_2<>();
        this.providerGroupsLiveData = new w_2<>();
        this.countLiveData = new w_2<>();
        this.costLiveData = new w_2<>();
        this.mutableEvents = o0_2.b(0, 0, null, 7);
        this.events = h2_2.b(this.mutableEvents);
        // Keeps ids in the order they were selected and drops duplicates.
        this.selectedIds = new LinkedHashSet<>();
    }

    public final void loadPinData() {
        // Every call starts a new LoadPinDataTask. Repeated calls are not merged.
        coil.a_2.Y(ViewBindings.scopeOf(this), null, null, new LoadPinDataTask(this, null), 3);
    }
}
