/*
 * Loads the pin screen's setup data on the IO dispatcher in two sequential steps. First it turns
 * the shared location list into a province-to-cities choice map and posts it to the view model.
 * Then it requests the pin config for the given type and publishes it only on success.
 */
package com.jalrelor.miaokaigong.pin.viewmodel

import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.pin.PinType
import com.jalrelor.miaokaigong.pin.data.PinRepoPinConfigCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PinConfigLoader {

    suspend fun load(viewModel: PinViewModel, type: PinType) {
        withContext(Dispatchers.IO) {
            FetchRegionsAction.run(viewModel, type)
        }
    }

    private object FetchRegionsAction {
        suspend fun run(viewModel: PinViewModel, type: PinType) {

            val provinces = CommonDataProvider.getLocations()

            // Each province becomes a key mapped to the set of its cities' choices. If two
            // provinces give equal choices, the later one wins under associate.
            provinces.associate { province ->
                LocChoice(province.code, province.name) to
                        province.cities.map { LocChoice(it.code, it.name) }.toSet()
            }.also {
                // LiveData.value may only be set on the main thread, so the whole run hops there
                // for each publish.
                withContext(Dispatchers.Main){
                    viewModel.providerGroupsLiveData.value = it
                }
            }

            val netInIO = safeNullableApiCall(PinRepoPinConfigCall(viewModel.dataSource, type)::call)
            netInIO.onSuccess {
                withContext(Dispatchers.Main) {
                    // Only the first range whose type is "city" supplies the limit; with no such
                    // range the count falls back to 0.
                    val cityItem = it.rangeList.find { info -> info.type == "city" }
                    viewModel.countLiveData.value = cityItem?.maxCount ?: 0
                    viewModel.pinConfigLiveData.value = it
                }
            }
        }
    }

}
