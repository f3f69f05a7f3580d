/*
 * Each test hosts the dialog in a bare FragmentActivity and looks it up by the "DestroyDialog"
 * tag. The first clicks the confirm label, then checks the answers list, the untouched second
 * callback and the fragment manager. The second recreates the activity with the dialog shown and
 * checks that the dialog is not restored.
 */
package com.jalrelor.miaokaigong.comm.dialog

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

/** The account-closing confirmation: its confirm label answers true once and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class ComposeConfirmDialogTest {
    /**
     * An empty rule starts no activity, so it finds the Compose content that the dialog puts
     * inside the activity built by each test.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun confirmLabelAnswersTrueAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        var keptAccount = false
        ComposeConfirmDialog(AnnotatedString("注销后数据无法恢复"), { answers += it }, { keptAccount = true })
            .show(activity.supportFragmentManager, "DestroyDialog")
        // Idling commits the show transaction and composes the dialog, so the label node exists
        // before the click.
        rule.waitForIdle()

        rule.onNodeWithText("确认注销").performClick()
        rule.waitForIdle()

        assertEquals(listOf(true), answers)
        // Confirming must not also call the second callback.
        assertEquals(false, keptAccount)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DestroyDialog"))
    }

    @Test
    fun aDialogOpenWhileTheScreenIsRecreatedClosesInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ComposeConfirmDialog(AnnotatedString("注销后数据无法恢复"), { }, { })
            .show(controller.get().supportFragmentManager, "DestroyDialog")
        rule.waitForIdle()

        controller.recreate()
        // Idling the main looper runs the queued recreation and fragment restore before the tag
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("DestroyDialog"))
    }
}
