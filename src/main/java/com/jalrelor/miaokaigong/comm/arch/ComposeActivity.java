package com.jalrelor.miaokaigong.comm.arch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.r0;
import androidx.core.view.u0_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.u_2;

import app.base.BaseBindingActivity;

import app.binding.ComposeActivityBinding;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

/**
 * Hosts a single fragment named by class in the intent, with an optional toolbar title and inset
 * handling.
 */
public final class ComposeActivity extends BaseBindingActivity<ComposeActivityBinding> {
    public static final int $stable = 0;
    public static final String EXTRA_ARGS = "extra_args";
    public static final String EXTRA_FRAGMENT = "extra_fragment";
    public static final String EXTRA_SYSTEM_INSET = "extra_fits";
    public static final String EXTRA_TITLE = "extra_title";

    static {
        new ComposeIntentFactory();
    }

    @Override
    public final void setupView() {
        // A missing title, fragment name or args bundle aborts the launch with
        // IllegalStateException.
        try {
            Window window = getWindow();
            r0.a(window, false);
            if (Build.VERSION.SDK_INT >= 29) {
                u0_2.t(window);
            }
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            // Only a missing extra fails here; an empty title is valid and hides the toolbar.
            if (title == null) {
                throw new IllegalStateException("require title");
            }
            String fragmentName = getIntent().getStringExtra(EXTRA_FRAGMENT);
            Class<?> fragmentClass;
            if (fragmentName != null) {
                // An unknown class name throws ClassNotFoundException, which the catch below
                // rethrows unwrapped.
                fragmentClass = Class.forName(fragmentName);
            } else {
                fragmentClass = null;
            }
            if (fragmentClass == null) {
                throw new IllegalStateException("require fragment");
            }
            Bundle args = getIntent().getBundleExtra(EXTRA_ARGS);
            if (args == null) {
                throw new IllegalStateException("require args");
            }
            // This defaults to true only when the extra is absent; createIntent always writes it,
            // so intents it builds carry an explicit value.
            boolean fits = getIntent().getBooleanExtra(EXTRA_SYSTEM_INSET, true);
            getBinding().root.setFitsSystemWindows(fits);
            // With an empty title the toolbar is hidden and no back action is set.
            if (title.length() == 0) {
                View toolbar = getBinding().toolbar;
                if (toolbar.getVisibility() != View.GONE) {
                    toolbar.setVisibility(View.GONE);
                }
            } else {
                View toolbar = getBinding().toolbar;
                if (toolbar.getVisibility() != View.VISIBLE) {
                    toolbar.setVisibility(View.VISIBLE);
                }
                AppToolbar.setTitleText(getBinding().toolbar, title);
                AppToolbar.setBackAction(getBinding().toolbar, new ToolbarBackAction(this));
            }
            b0_2 fragmentManager = S();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            u_2 fragmentFactory = transaction.a_10;
            if (fragmentFactory == null) {
                throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
            }
            if (transaction.a_12 == null) {
                throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
            }
            m_2 fragment = fragmentFactory.a(fragmentClass.getName());
            fragment.b0(args);
            transaction.e(R.id.fragmentContainer, fragment, null);
            transaction.g();
        } catch (Throwable thrown) {
            // Checked exceptions leave setupView as they are, without a RuntimeException wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ComposeIntentFactory {

        // defaults bits: 4 = empty title, 8 = empty args, 0x10 = fit system windows
        public static Intent createIntent(Context context, Class<?> clz, String title, Bundle args, int defaults) {
            // For example, defaults 0x14 gives an empty title, the caller's args and fits set to
            // true.
            String titleValue = (defaults & 4) != 0 ? "" : title;
            Bundle argsValue = (defaults & 8) != 0 ? Bundle.EMPTY : args;
            // With bit 0x10 clear, fits is false, whereas a missing extra would read as true in
            // setupView.
            boolean fits = (defaults & 0x10) != 0;
            Intent intent = new Intent(context, ComposeActivity.class);
            intent.putExtra(EXTRA_TITLE, titleValue);
            // clz must be loadable by name, because setupView resolves it with Class.forName.
            intent.putExtra(EXTRA_FRAGMENT, clz.getName());
            intent.putExtra(EXTRA_ARGS, argsValue);
            intent.putExtra(EXTRA_SYSTEM_INSET, fits);
            return intent;
        }
    }
}
