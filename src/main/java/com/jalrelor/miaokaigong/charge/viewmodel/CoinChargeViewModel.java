/*
 * Holds the coin charge screen's state: live data for the page configuration and the payment
 * state, and two paged lists of the user's trade records, one requested with "in" and one with
 * "out". Each live data is reachable under two field names that hold the same object, so a value
 * set through either name is seen by observers of both.
 */
package com.jalrelor.miaokaigong.charge.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import app.base.BaseViewModel;

import com.jalrelor.miaokaigong.charge.data.CoinChargeRepository;
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig;

import com.jalrelor.miaokaigong.charge.model.UserTradeRecord;

import kotlinx.coroutines.flow.Flow;

import vip.VipChargePageState;

public final class CoinChargeViewModel extends BaseViewModel {
    public final CoinChargeRepository repository = new CoinChargeRepository();
    public final MutableLiveData<CoinChargePageConfig> pageConfig = new MutableLiveData<>();
    public final MutableLiveData<CoinChargePageConfig> pageConfigLiveData = pageConfig;
    public final MutableLiveData<VipChargePageState> payState = new MutableLiveData<>();
    public final MutableLiveData<VipChargePageState> payStateLiveData = payState;
    // trade records paged per direction and cached in the view model's scope
    public final Flow<PagingData<UserTradeRecord>> inPagingFlow = CachedPagingDataKt.cachedIn(CoinChargeRepository.tradeRecordsFlow("in"), ViewModelKt.getViewModelScope(this));
    /**
     * Cached pages survive a resubscription, such as after a configuration change, until the view
     * model is cleared.
     */
    public final Flow<PagingData<UserTradeRecord>> outPagingFlow = CachedPagingDataKt.cachedIn(CoinChargeRepository.tradeRecordsFlow("out"), ViewModelKt.getViewModelScope(this));
}
