/*
 * Hosts WheelPager in a 200 by 200 dp box tagged "wheel". The content lambda stores the page it is
 * called with whenever selected is true, so selectedPage holds the last option marked selected.
 * The first test checks the starting option and that it is centred. After a swipe, the wheel must
 * settle on another option that matches currentIndex and sits on the centre line. The second test
 * checks that a repeating wheel reports the option number rather than its scroll position.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** The wheel picker: it starts on the chosen option and reports the option it settles on. */
@RunWith(RobolectricTestRunner::class)
class WheelPagerTest {
    // The activity is built directly: the packed manifest that Robolectric reads does not declare
    // ComponentActivity, so createComposeRule() cannot start it.
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Starts at -1, so a wheel that never marks a page selected fails the first assertion.
     */
    private var selectedPage = -1

    private fun showWheel(state: WheelPickerState) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            WheelPager(state = state, modifier = Modifier.testTag("wheel").width(200.dp).height(200.dp)) { page, selected ->
                if (selected) selectedPage = page
                // Each option is 40dp tall, so five of them fill the 200dp wheel.
                Text("选项 $page", Modifier.height(40.dp))
            }
        }
        rule.waitForIdle()
    }

    @Test
    fun startsOnTheInitialOptionAndReportsTheOneItSettlesOn() {
        // The assertions below expect page 2 to be selected and centred after the first layout.
        val state = WheelPickerState(10, 2, false)
        showWheel(state)
        assertEquals(2, selectedPage)
        // Within one pixel of the centre line counts as centred.
        assertTrue(abs(state.scrollState.distanceToCenter()) < 1f)

        rule.onNodeWithTag("wheel").performTouchInput { swipeUp() }
        rule.waitForIdle()

        assertNotEquals(2, selectedPage)
        // After the swipe settles, the reported option must equal the scroll state's current
        // index.
        assertEquals(state.scrollState.currentIndex(), selectedPage)
        // settled: the selected option sits on the centre line
        assertTrue(abs(state.scrollState.distanceToCenter()) < 1f)
    }

    @Test
    fun aRepeatingWheelReportsOptionsNotPositions() {
        val state = WheelPickerState(5, 3, true)
        showWheel(state)
        assertEquals(3, selectedPage)
        // currentIndex is a position past the five options while selectedPage still reads 3, so
        // the content lambda receives the option number and not the position.
        assertTrue(state.scrollState.currentIndex() > 5)
    }
}
