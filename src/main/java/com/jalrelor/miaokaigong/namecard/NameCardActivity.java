package com.jalrelor.miaokaigong.namecard;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.r0;
import androidx.core.view.u0_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.b0_2;

import app.binding.NameCardBinding;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.comm.arch.BaseFragmentBindingActivity;
import com.jalrelor.miaokaigong.namecard.fragment.EditNameCardFragment;
import com.jalrelor.miaokaigong.namecard.fragment.NameCardFragment;

import lang.UnmatchedBranchException;

import page.RecordTarget;

public final class NameCardActivity extends BaseFragmentBindingActivity<NameCardBinding> {
    /**
     * Always 0.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new Companion();
    }

    @Override
    public final void initContent() {
        Window window = getWindow();
        r0.a(window, false);
        // The call below runs only on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            u0_2.t(window);
        }
        View root = ((NameCardBinding) requireBinding()).root;
        // 0 is View.VISIBLE. The root is made visible before a fragment is added.
        if (root.getVisibility() != 0) {
            root.setVisibility(0);
        }
        // A missing extra falls back to NAME_CARD. A string that names no RecordTarget constant
        // makes valueOf throw IllegalArgumentException.
        String stringExtra = getIntent().getStringExtra("extra_goto");
        RecordTarget valueOf = RecordTarget.valueOf(stringExtra == null ? "NAME_CARD" : stringExtra);
        b0_2 fragmentManager = S();
        a_2 transaction = new a_2(fragmentManager);
        // Only NAME_CARD and PERSONAL open a page. Any other RecordTarget throws
        // UnmatchedBranchException.
        switch (valueOf) {
            case NAME_CARD:
                NameCardFragment nameCardFragment = new NameCardFragment();
                transaction.e(R.id.fragmentContainer, nameCardFragment, null);
                transaction.g();
                return;
            case PERSONAL:
                EditNameCardFragment editNameCardFragment = new EditNameCardFragment();
                transaction.e(R.id.fragmentContainer, editNameCardFragment, null);
                transaction.g();
                return;
            default:
                throw new UnmatchedBranchException();
        }
    }

    public NameCardActivity() {
        super(0);
    }

    public static final class Companion {}
}
