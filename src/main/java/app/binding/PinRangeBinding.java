/*
 * Inflates the pin range fragment layout and checks for its confirm TextView, its two
 * RecyclerViews and a bottom RelativeLayout. It keeps typed references to all of these except the
 * bottom container. Lookups run in a fixed order with i tracking the current ID, so a missing view
 * raises a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PinRangeBinding implements ViewBinding {
    public final TextView btnConfirm;
    public final RecyclerView cityListView;
    public final RecyclerView proListView;
    public final ConstraintLayout rootView;

    public static PinRangeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, so the caller decides where the
        // returned root goes.
        View rootView2 = inflater.inflate(R.layout.fragment_pin_range, null, false);
        // i is updated before every lookup, so the throw at the end reports the ID whose view came
        // back null.
        int i = R.id.btnConfirm;
        TextView btnConfirm2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.btnConfirm);
        if (btnConfirm2 != null) {
            i = R.id.cityListView;
            RecyclerView cityListView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.cityListView);
            if (cityListView2 != null) {
                i = R.id.llBottom;
                // llBottom must exist and be a RelativeLayout, but no field holds it.
                if (((RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.llBottom)) != null) {
                    i = R.id.proListView;
                    RecyclerView proListView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.proListView);
                    if (proListView2 != null) {
                        // The root is cast to ConstraintLayout only here, after every child has
                        // been found. A root of another type fails with ClassCastException.
                        return new PinRangeBinding((ConstraintLayout) rootView2, btnConfirm2, cityListView2, proListView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    public PinRangeBinding(ConstraintLayout rootView2, TextView btnConfirm2, RecyclerView cityListView2, RecyclerView proListView2) {
        this.rootView = rootView2;
        this.btnConfirm = btnConfirm2;
        this.cityListView = cityListView2;
        this.proListView = proListView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
