/*
 * Shows ComposeConfirmDialog on a bare FragmentActivity under the tag DestroyDialog and taps its
 * confirm label. The first callback must receive exactly one true, and the second must never run.
 * Afterwards the fragment manager must no longer hold the tag.
 */
package com.jalrelor.miaokaigong.comm.dialog

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account-closing confirmation: its confirm label answers true once and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class ComposeConfirmDialogTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun confirmLabelAnswersTrueAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        var keptAccount = false
        ComposeConfirmDialog(AnnotatedString("注销后数据无法恢复"), { answers += it }, { keptAccount = true })
            .show(activity.supportFragmentManager, "DestroyDialog")
        // Lets the dialog transaction commit and its content compose before the label is looked
        // up.
        rule.waitForIdle()

        rule.onNodeWithText("确认注销").performClick()
        rule.waitForIdle()

        // Comparing against listOf(true) also fails if the answer callback fired twice.
        assertEquals(listOf(true), answers)
        assertEquals(false, keptAccount)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DestroyDialog"))
    }
}
