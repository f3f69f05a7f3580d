/*
 * Hosts the name-card screens in one fragment container drawn edge to edge. It picks the fragment
 * from the intent's extra_goto value: the card view for NAME_CARD, or the editor for PERSONAL.
 */
package com.jalrelor.miaokaigong.namecard;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.NameCardBinding;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.comm.arch.BaseFragmentBindingActivity;
import com.jalrelor.miaokaigong.namecard.fragment.EditNameCardFragment;
import com.jalrelor.miaokaigong.namecard.fragment.NameCardFragment;

import kotlin.NoWhenBranchMatchedException;

import navigation.RecordTarget;

public final class NameCardActivity extends BaseFragmentBindingActivity<NameCardBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new Companion();
    }

    @Override
    public final void initViews() {
        Window window = getWindow();
        // Lets content draw behind the system bars. From API 29 the navigation bar's contrast
        // scrim is also turned off, so the bar stays transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
        View root = ((NameCardBinding) getBinding()).rootView;
        // 0 is View.VISIBLE, so a hidden root is made visible before the fragment is added.
        if (root.getVisibility() != 0) {
            root.setVisibility(0);
        }
        String stringExtra = getIntent().getStringExtra("extra_goto");
        // A missing extra falls back to NAME_CARD. A name that matches no RecordTarget constant
        // makes valueOf throw IllegalArgumentException.
        RecordTarget valueOf = RecordTarget.valueOf(stringExtra == null ? "NAME_CARD" : stringExtra);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (valueOf) {
            case NAME_CARD:
                NameCardFragment nameCardFragment = new NameCardFragment();
                transaction.replace(R.id.fragmentContainer, nameCardFragment, null);
                transaction.commit();
                return;
            case PERSONAL:
                EditNameCardFragment editNameCardFragment = new EditNameCardFragment();
                transaction.replace(R.id.fragmentContainer, editNameCardFragment, null);
                transaction.commit();
                return;
            // Any other RecordTarget constant has no screen here and ends in
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public NameCardActivity() {
        super(0);
    }

    public static final class Companion {}
}
