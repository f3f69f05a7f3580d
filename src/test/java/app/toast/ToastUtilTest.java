/*
 * Wires up ToastUtil by hand, shows a message over a running activity, and checks that pausing the
 * activity cancels the shown toast. The ActivityTracker is registered before the activity is
 * built, so it receives that activity's lifecycle calls, including the pause that ends the toast.
 */
package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.base.BaseClassesTest;

/** A message shows as a toast, and pausing the screen takes it away. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void showThenPauseDismisses() {
        // What App does at start.
        ToastUtil.app = ApplicationProvider.getApplicationContext();
        ToastUtil.helper = new ToastHelper();
        ToastUtil.helper.setApp(ToastUtil.app);
        ToastUtil.app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        ToastUtil.delegate = new DefaultToastDelegate();

        ActivityController<BaseClassesTest.TestActivity> controller =
                Robolectric.buildActivity(BaseClassesTest.TestActivity.class).setup();
        ToastUtil.show("已保存");
        // The toast is only read after the looper runs, in case show posted its work to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        Toast toast = ShadowToast.getLatestToast();

        // The pause reaches the tracker's callbacks; the looper is idled again so the cancel it
        // causes has run before the check.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(toast).isCancelled());
    }
}
