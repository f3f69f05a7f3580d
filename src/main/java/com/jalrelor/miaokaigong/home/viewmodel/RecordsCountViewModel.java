/*
 * Keeps a RecordsCountRepository and a LiveData of RecordsCount, which is reachable through two
 * fields.
 */
package com.jalrelor.miaokaigong.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import com.jalrelor.miaokaigong.home.data.RecordsCountRepository;
import com.jalrelor.miaokaigong.home.model.RecordsCount;

public final class RecordsCountViewModel extends BaseViewModel {

    /**
     * A new repository is created with every view model instance.
     */
    public final RecordsCountRepository repository = new RecordsCountRepository();
    public final MutableLiveData<RecordsCount> recordsCountLiveData = new MutableLiveData<>();
    // 与 recordsCountLiveData 为同一实例，供外部观察
    public final MutableLiveData<RecordsCount> recordsCountExposed = recordsCountLiveData;
}
