/*
 * Hosts the charge screen for one ChargeType in a fragment container built in code. IntentFactory
 * writes the type's enum name into the launch intent. onCreate reads it back, switches to
 * edge-to-edge drawing, and shows ChargeFragment2 for COIN or ChargeFragment3 for any other type.
 * Launching without the extra ends in an IllegalStateException.
 */
package com.jalrelor.miaokaigong.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import charge.ChargeType;

import com.jalrelor.miaokaigong.charge.fragment.ChargeFragment2;
import com.jalrelor.miaokaigong.charge.fragment.ChargeFragment3;
import com.jalrelor.miaokaigong.comm.arch.BaseFragmentActivity;

public final class ChargeActivity extends BaseFragmentActivity {
    public static final int STABLE;
    /**
     * Starts as COIN and is overwritten from the intent extra in onCreate before the fragment is
     * chosen.
     */
    public ChargeType chargeType = ChargeType.COIN;

    static {
        STABLE = 0;
    }

    public static final class IntentFactory {
        public static Intent newIntent(Context activity, ChargeType chargeType) {
            Intent intent = new Intent(activity, ChargeActivity.class);
            // Stored as the constant's name so onCreate can turn it back with ChargeType.valueOf;
            // both sides must use the key extra_charge_type.
            intent.putExtra("extra_charge_type", chargeType.name());
            return intent;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentContainerView fragmentContainerView = new FragmentContainerView(this);
        // The inherited container id is set on the view and reused for the fragment replace, so
        // both refer to the same container.
        int containerId = this.containerId;
        fragmentContainerView.setId(containerId);
        // -1 is MATCH_PARENT, so the container fills the window in both directions.
        fragmentContainerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setContentView(fragmentContainerView);
        // A missing extra skips the setup and falls through to the exception at the end.
        String stringExtra = getIntent().getStringExtra("extra_charge_type");
        if (stringExtra != null) {
            // valueOf throws IllegalArgumentException for a name that is not a ChargeType
            // constant, rather than returning null.
            ChargeType type = ChargeType.valueOf(stringExtra);
            if (type != null) {
                this.chargeType = type;
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                // setNavigationBarContrastEnforced exists only from API 29, hence the version
                // check.
                if (Build.VERSION.SDK_INT >= 29) {
                    getWindow().setNavigationBarContrastEnforced(false);
                }
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Replacing rather than adding leaves a single charge fragment in the container.
                transaction.replace(containerId, this.chargeType == ChargeType.COIN ? new ChargeFragment2() : new ChargeFragment3(), null);
                transaction.commit();
                return;
            }
        }
        throw new IllegalStateException("need charge type".toString());
    }

    public ChargeActivity() {
        super(0);
    }
}
