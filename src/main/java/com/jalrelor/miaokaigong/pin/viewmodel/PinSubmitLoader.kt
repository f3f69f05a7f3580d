/*
 * Builds a pin request from the view model's current state and submits it on the IO dispatcher. It
 * then emits the outcome on the view model's event flow as a Triple of code, message and date.
 * Success sends code 0 with the returned end time. Failures send the current date instead.
 */
package com.jalrelor.miaokaigong.pin.viewmodel

import app.device.DeviceUtils
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.pin.data.PinRepoPinCall
import com.jalrelor.miaokaigong.pin.model.RequestPin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

internal object PinSubmitLoader {

    suspend fun submit(viewModel: PinViewModel) {
        withContext(Dispatchers.IO) {
            SubmitPinAction.run(viewModel)
        }
    }


    private object SubmitPinAction {
        suspend fun run(viewModel: PinViewModel) {
            val ds = viewModel.dataSource
            val pageIndex = viewModel.pageIndex
            // Unset values default rather than abort. A missing day count becomes 0, and no
            // selected providers gives an empty code list.
            val days = viewModel.intLiveData.value ?: 0

            val pros = viewModel.providersLiveData.value ?: emptySet()

            val flineJobs = pros.toList().map { it.code }

            // The third request field is always sent as an empty list here.
            val pin = RequestPin(pageIndex, days, emptyList(), flineJobs)


            safeNullableApiCall(PinRepoPinCall(ds, viewModel.pinMode, pin)::call)
                .onSuccess {
                    viewModel.mutableEvents.emit(
                        Triple(
                            0,
                            DeviceUtils.getAppContext().getString(R.string.pin_success),
                            it.endTime
                        )
                    )
                }.onFailure {
                    // An ApiException carries a server code and message through unchanged. Any
                    // other failure is reported with the fixed code -65538 and a network-error
                    // string.
                    if (it is ApiException) {
                        viewModel.mutableEvents.emit(Triple(it.code, it.message, Date()))
                    } else {
                        viewModel.mutableEvents.emit(
                            Triple(
                                -65538,
                                DeviceUtils.getAppContext().getString(R.string.pin_failed_net_error),
                                Date()
                            )
                        )
                    }

                }
        }
    }
}
