/*
 * Builds a one-row job list in a plain Robolectric activity and taps the row's delete button three
 * times. Two quick taps reach the adapter's onItemAction callback once. A third tap counts again
 * after the button's stored last-click time is pushed more than a second into the past.
 */
package app.base

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.publish.adapter.JobAction
import com.jalrelor.miaokaigong.publish.adapter.PublishJobAdapter
import com.jalrelor.miaokaigong.publish.model.JobForOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The click throttle (the `last_click_time` view tag): a second tap within a second is dropped. */
@RunWith(RobolectricTestRunner::class)
class ClickThrottleTest {
    @Test
    fun aSecondTapWithinASecondIsIgnored() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        app.device.DeviceUtils.appContext = activity.application   // as App.onCreate does
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        val actions = mutableListOf<JobAction>()
        val adapter = PublishJobAdapter().apply { onItemAction = { action, _, _ -> actions.add(action) } }
        list.adapter = adapter
        adapter.setList(listOf(JobForOwner(id = 1)))
        // Exact 1080x1920 specs followed by layout make the RecyclerView create and bind the row,
        // so getChildAt(0) below finds it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Runs main-thread work posted during layout before any tap is made.
        ShadowLooper.idleMainLooper()

        val delete = list.getChildAt(0).findViewById<View>(R.id.btnDelete)!!
        delete.performClick()
        // This tap lands within the same second as the first, so the throttle drops it and actions
        // still holds one DELETE.
        delete.performClick()
        assertEquals(listOf(JobAction.DELETE), actions)

        // Backdating the tag by 1001 ms, just past the one-second window, lets the next tap
        // through without real waiting.
        delete.setTag(R.id.last_click_time, System.currentTimeMillis() - 1001)
        delete.performClick()
        assertEquals(listOf(JobAction.DELETE, JobAction.DELETE), actions)
    }
}
