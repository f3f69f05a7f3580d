/*
 * Sets AppTheme around TitleToolbar on a bare ComponentActivity. The title text must exist, and
 * clicking the toolbar's first clickable node must raise backClicks to exactly 1.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's theme around its toolbar: the title shows and the back icon reports its click. */
@RunWith(RobolectricTestRunner::class)
class TitleToolbarTest {
    // The activity is built directly: the packed manifest that Robolectric reads does not declare
    // ComponentActivity, so createComposeRule() cannot start it.
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheTitleAndReportsBack() {
        var backClicks = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme {
                TitleToolbar(title = "设置中心", leftIconClick = { backClicks++ })
            }
        }
        rule.onNodeWithText("设置中心").assertExists()
        // The back icon is found as the first node with a click action. Any clickable node placed
        // before it in the tree would take this click instead.
        rule.onAllNodes(hasClickAction()).onFirst().performClick()
        assertEquals(1, backClicks)
    }
}
