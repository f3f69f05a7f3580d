/*
 * Inflates the splash layout through its binding in an AppCompat activity themed AppTheme. It
 * checks that the root is a visible ConstraintLayout whose background is a plain color equal to
 * colorPrimary. A pass shows that the packed layouts, theme and colors all resolve.
 */
package com.jalrelor.miaokaigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.SplashActivityBinding;

/** The packed resources load: an AppCompat activity under the app's theme inflates the splash layout. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void splashLayoutInflatesUnderTheAppTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before the binding inflates, so the layout is inflated under AppTheme.
        activity.setTheme(R.style.AppTheme);
        SplashActivityBinding binding = SplashActivityBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        assertTrue(binding.rootView instanceof ConstraintLayout);
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        // The cast fails for any background other than a ColorDrawable, so this checks the
        // background's type as well as its color.
        assertEquals(activity.getColor(R.color.colorPrimary),
                ((android.graphics.drawable.ColorDrawable) binding.getRoot().getBackground()).getColor());
    }
}
