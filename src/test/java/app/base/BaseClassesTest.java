/*
 * Runs the base activity and fragment under Robolectric and records each hook in a calls list, so
 * tests can assert both which hooks ran and their order. TestBinding mimics a generated binding,
 * TestActivity and TestFragment log their hooks, and PlainActivity has no back handler. The last
 * two tests go through the launcher helpers, a result callback and a permission callback, answered
 * by driving the shadow activity.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The base activity and fragment wire their binding and hooks in the order subclasses rely on. */
@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /** A binding over a plain FrameLayout, inflated like the generated ones. */
    public static final class TestBinding implements ViewBinding {
        public final FrameLayout root;

        private TestBinding(FrameLayout root) {
            this.root = root;
        }

        public static TestBinding inflate(LayoutInflater inflater) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            // A generated id lets tests add fragments into this root by its id.
            root.setId(View.generateViewId());
            return new TestBinding(root);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static final class TestActivity extends BaseBindingActivity<TestBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void initViews() {
            // The binding is already the content when the views are set up.
            calls.add("initViews:" + (getBinding().root.getParent() != null));
        }

        @Override
        public void observeData() {
            calls.add("observeData");
        }

        @Override
        public void onBackPressedFallback() {
            calls.add("back");
        }
    }

    /** Handles no back press of its own. */
    public static final class PlainActivity extends BaseBindingActivity<TestBinding> {
    }

    public static final class TestFragment extends BaseFragment<TestBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void initViews() {
            // True only if the base fragment returned the binding's root as its view.
            calls.add("initViews:" + (getBinding().getRoot() == getView()));
        }

        @Override
        public void observeData() {
            calls.add("observeData");
        }

        @Override
        public void onLazyInit() {
            calls.add("onLazyInit");
        }

        @Override
        public void onVisibleToUser() {
            calls.add("onVisibleToUser");
        }
    }

    @Test
    public void activitySetsBindingThenRunsHooksAndRoutesBack() {
        // setup drives create, start and resume, so both view hooks have run by the time it
        // returns.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(List.of("initViews:true", "observeData"), activity.calls);

        // Back goes to onBackPressedFallback, and the activity that overrides it is left running.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("back", activity.calls.get(2));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutHandlerStillPopsFragments() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        // addToBackStack gives the back press a fragment entry to pop.
        activity.getSupportFragmentManager().beginTransaction()
                .add(activity.getBinding().root.getId(), new androidx.fragment.app.Fragment())
                .addToBackStack(null).commit();
        // commit is asynchronous, so pending transactions are run before and after the back press.
        activity.getSupportFragmentManager().executePendingTransactions();

        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        // An activity without its own fallback still lets the fragment manager pop first rather
        // than finishing.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fragmentRunsViewHooksThenLazyInitOnResume() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TestFragment fragment = new TestFragment();
        // commitNow on a resumed host takes the fragment through view creation and resume in one
        // call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(List.of("initViews:true", "observeData", "onLazyInit", "onVisibleToUser"), fragment.calls);

        // A new view runs the view hooks and the lazy init again.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detach destroys the view and attach makes a new one, so the expected list is the first
        // four calls twice.
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(List.of("initViews:true", "observeData", "onLazyInit", "onVisibleToUser",
                "initViews:true", "observeData", "onLazyInit", "onVisibleToUser"), fragment.calls);
    }

    @Test
    public void launchHandsTheResultToTheCallback() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        Intent data = new Intent().putExtra("k", 1);
        // The callback is a Kotlin function type, so the Java lambda returns Unit.INSTANCE.
        activity.startActivityForResult(new Intent("test.OPEN"), (code, intent) -> {
            results.add(code);
            // assertSame requires the callback to get the same Intent object that was sent back.
            assertSame(data, intent);
            return kotlin.Unit.INSTANCE;
        });
        ShadowActivity shadow = shadowOf(activity);
        // The shadow records the started intent; feeding a result back for it acts as the other
        // activity's reply.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_OK, data);
        assertEquals(List.of(Activity.RESULT_OK), results);
    }

    @Test
    public void permissionResultSplitsGrantedAndDenied() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // The callback gets whether all were granted, then the granted, denied and forever-denied
        // lists.
        ActivityLauncher.ActivityLauncherHolder.requestPermissions(activity, asked, (all, granted, denied, deniedForever) -> {
            results.add(all);
            results.add(granted);
            results.add(denied);
            return kotlin.Unit.INSTANCE;
        });
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answering the recorded request with one grant and one denial splits the asked
        // permissions by position.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // One denial makes all false; the deniedForever list is not asserted.
        assertEquals(List.of(false, List.of(Manifest.permission.CAMERA), List.of(Manifest.permission.RECORD_AUDIO)), results);
    }
}
