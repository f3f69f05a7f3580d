/*
 * Renders two fixed rows followed by the pagingItem footer in a LazyColumn. loadState is a
 * mutableStateOf, so setting its value recomposes the footer. The tests step through the states.
 * The loading text must show only while PAGINATING. Under PAGINATION_ERROR, the retry label must
 * call the append callback; under LOADING_ERROR, it must call the refresh callback. The two
 * counters record which callback ran.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.state.LoadState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The paging list: its items, the footer for each load state, and retry on errors. */
@RunWith(RobolectricTestRunner::class)
class PagingItemTest {
    // The activity is built directly: the packed manifest that Robolectric reads does not declare
    // ComponentActivity, so createComposeRule() cannot start it.
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * JUnit builds a new test instance per test method, so every test starts from IDLE with both
     * counters at zero.
     */
    private val loadState = mutableStateOf(LoadState.IDLE)
    private var refreshRetries = 0
    private var appendRetries = 0

    private fun showList() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LazyColumn(Modifier.height(400.dp)) {
                items(listOf("第一条", "第二条")) { Text(it) }
                pagingItem(
                    loadState.value,
                    onRefreshError = { refreshRetries++ },
                    onAppendError = { appendRetries++ }
                )
            }
        }
    }

    @Test
    fun showsItemsThenTheLoadingFooterWhileTheNextPageLoads() {
        showList()
        rule.onNodeWithText("第一条").assertExists()
        rule.onNodeWithText("第二条").assertExists()
        rule.onNodeWithText("加载中…").assertDoesNotExist()

        loadState.value = LoadState.PAGINATING
        // The finder waits for the rule to be idle, so the recomposition from the state change
        // above happens before the check.
        rule.onNodeWithText("加载中…").assertExists()

        loadState.value = LoadState.PAGINATION_EXHAUST
        // The exhausted state shows no loading text.
        rule.onNodeWithText("加载中…").assertDoesNotExist()
    }

    @Test
    fun retryOnAnErrorCallsTheRetryOfThatPage() {
        showList()
        loadState.value = LoadState.PAGINATION_ERROR
        rule.onNodeWithText("加载失败").assertExists()
        rule.onNodeWithText("点击重试").performClick()
        assertEquals(1, appendRetries)
        assertEquals(0, refreshRetries)

        // The same retry label now goes to refresh. The append count stays at 1, showing that only
        // one callback runs per click.
        loadState.value = LoadState.LOADING_ERROR
        rule.onNodeWithText("点击重试").performClick()
        assertEquals(1, appendRetries)
        assertEquals(1, refreshRetries)
    }
}
