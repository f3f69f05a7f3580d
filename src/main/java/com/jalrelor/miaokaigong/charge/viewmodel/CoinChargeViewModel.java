package com.jalrelor.miaokaigong.charge.viewmodel;

import androidx.lifecycle.w_2;
import androidx.paging.h_2;

import app.base.BaseViewModel;

import com.jalrelor.miaokaigong.charge.data.CoinChargeRepository;
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig;

import kb.f_2;

import kotlinx.coroutines.flow.i0_2;

import state.VipChargePayState;

/**
 * The two LiveData objects are each exposed under a second, raw-typed name, and the trade-record
 * flows are created once per view model.
 */
public final class CoinChargeViewModel extends BaseViewModel {
    public final CoinChargeRepository repository = new CoinChargeRepository();
    public final w_2<CoinChargePageConfig> pageConfig = new w_2<>();
    /**
     * This is the same object as pageConfig, so values posted to pageConfig reach observers of
     * this field.
     */
    public final w_2 pageConfigLiveData = pageConfig;
    public final w_2<VipChargePayState> payState = new w_2<>();
    /**
     * This is the same object as payState, so writers and observers share one instance.
     */
    public final w_2 payStateLiveData = payState;
    // trade records paged per direction and cached in the view model's scope
    public final i0_2 inPagingFlow = h_2.a(CoinChargeRepository.tradeFlow("in"), f_2.G(this));
    public final i0_2 outPagingFlow = h_2.a(CoinChargeRepository.tradeFlow("out"), f_2.G(this));
}
