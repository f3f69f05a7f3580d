/*
 * Checks that NameCardViewModel.updateCard tags each result it emits on updateResultsFlow with the
 * id that call returned. A refused update comes back as false with the generic failure string; an
 * accepted one comes back as true, each under its own id. Results are collected into a list on the
 * view model's scope. The second update is sent only after the first result arrived, so list order
 * matches call order.
 */
package com.jalrelor.miaokaigong.namecard

import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.CoreTestServer
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel
import app.device.DeviceUtils
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * updateCard reports each call's own outcome under the id it returned.
 */
@RunWith(RobolectricTestRunner::class)
class NameCardViewModelTest {
    @Before
    fun setUp() {
        CoreTestServer.setUp()
        AccountManager.instance.prefs.value.edit().putString("token", CoreTestServer.token("13700003001")).commit()
    }

    @Test
    fun aRefusedUpdateIsReportedAsAFailure() {
        val viewModel = NameCardViewModel()
        val results = mutableListOf<Triple<Boolean, String?, Int>>()
        viewModel.viewModelScope.launch { viewModel.updateResultsFlow.collect { results.add(it) } }
        // This gives the collector launched above a turn before the first update is sent; the
        // condition itself already holds.
        CoreTestServer.awaitMain { true }

        // The server knows no work type 9999.
        val refused = viewModel.updateCard(RequestUpdateNameCard(majorWTypeId = 9999))
        CoreTestServer.awaitMain { results.size == 1 }
        val accepted = viewModel.updateCard(RequestUpdateNameCard(realName = "周师傅"))
        CoreTestServer.awaitMain { results.size == 2 }

        val failed = DeviceUtils.getAppContext().getString(R.string.comm_update_failed)
        assertEquals(Triple(false, failed, refused), results[0])
        assertEquals(true, results[1].first)
        assertEquals(accepted, results[1].third)
    }
}
