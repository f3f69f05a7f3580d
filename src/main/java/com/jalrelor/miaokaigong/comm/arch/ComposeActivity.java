/*
 * Generic host that shows a single fragment below an optional toolbar, driven entirely by its
 * launch intent. ComposeIntentFactory.createIntent writes the title, the fragment class name, the
 * argument bundle and the inset flag; initViews reads them back and throws IllegalStateException
 * when the title, fragment or args is missing. It then makes the window edge-to-edge, shows or
 * hides the toolbar, creates the fragment through the FragmentManager's factory and places it in
 * the container.
 */
package com.jalrelor.miaokaigong.comm.arch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;

import app.binding.ComposeActivityBinding;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbarKt;

public final class ComposeActivity extends BaseBindingActivity<ComposeActivityBinding> {
    public static final int $stable = 0;
    /**
     * Extra keys shared by createIntent and initViews; changing one side alone breaks the launch.
     */
    public static final String EXTRA_ARGS = "extra_args";
    public static final String EXTRA_FRAGMENT = "extra_fragment";
    public static final String EXTRA_SYSTEM_INSET = "extra_fits";
    public static final String EXTRA_TITLE = "extra_title";

    static {
        new ComposeIntentFactory();
    }

    @Override
    public final void initViews() {
        try {
            Window window = getWindow();
            // The content now draws behind the system bars; the fits flag below decides whether
            // the root view pads itself clear of them.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // setNavigationBarContrastEnforced exists from API 29 on; disabling it stops the
            // system adding a scrim behind a transparent navigation bar.
            if (Build.VERSION.SDK_INT >= 29) {
                window.setNavigationBarContrastEnforced(false);
            }
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            if (title == null) {
                throw new IllegalStateException("require title");
            }
            String fragmentName = getIntent().getStringExtra(EXTRA_FRAGMENT);
            Class<?> fragmentClass;
            if (fragmentName != null) {
                // An unknown class name makes Class.forName throw ClassNotFoundException, which
                // leaves through the catch below, while an absent name becomes the require
                // fragment error.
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
            // This defaults to true only when the extra is absent; createIntent always writes it.
            boolean fits = getIntent().getBooleanExtra(EXTRA_SYSTEM_INSET, true);
            getBinding().getRoot().setFitsSystemWindows(fits);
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
                AppToolbarKt.setTitleText(getBinding().toolbar, title);
                AppToolbarKt.setBackListener(getBinding().toolbar, new CancelOnClick(this));
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
            if (fragmentFactory == null) {
                throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
            }
            if (getClassLoader() == null) {
                throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
            }
            // Going through the manager's FragmentFactory rather than a constructor call lets a
            // factory set on the manager decide how the fragment is built.
            Fragment fragment = fragmentFactory.instantiate(getClassLoader(), fragmentClass.getName());
            // Args are set before commit, so the fragment can read them from its first lifecycle
            // callback.
            fragment.setArguments(args);
            transaction.replace(R.id.fragmentContainer, fragment, null);
            transaction.commit();
        } catch (Throwable thrown) {
            // Checked exceptions leave initViews as they are, without a RuntimeException wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method itself never returns.
        throw (T) thrown;
    }

    public static final class ComposeIntentFactory {

        // For fragments that take no args.
        public static Intent createIntent(Context context, Class<?> clz, String title) {
            // Bundle.EMPTY keeps the args extra non-null, which initViews insists on.
            return createIntent(context, clz, title, Bundle.EMPTY);
        }

        // An empty title hides the toolbar; pass Bundle.EMPTY when the fragment takes no args.
        public static Intent createIntent(Context context, Class<?> clz, String title, Bundle args) {
            String titleValue = title;
            Bundle argsValue = args;
            // Every screen opened this way fits the system windows.
            boolean fits = true;
            Intent intent = new Intent(context, ComposeActivity.class);
            // A null title or args is still written, and initViews then fails with require title
            // or require args.
            intent.putExtra(EXTRA_TITLE, titleValue);
            // clz must be loadable by name, because initViews resolves it with Class.forName.
            intent.putExtra(EXTRA_FRAGMENT, clz.getName());
            intent.putExtra(EXTRA_ARGS, argsValue);
            intent.putExtra(EXTRA_SYSTEM_INSET, fits);
            return intent;
        }
    }
}
