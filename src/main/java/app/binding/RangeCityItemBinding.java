/*
 * Creates the row for one city in a range city list, showing a city name and a yes icon. The
 * one-argument inflate forwards a null parent to the two-argument one. That form checks ivYes and
 * then tvCity, and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RangeCityItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView yesIcon;

    public final TextView city;

    public RangeCityItemBinding(ConstraintLayout root, ImageView yesIcon, TextView city) {
        this.root = root;
        this.yesIcon = yesIcon;
        this.city = city;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static RangeCityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static RangeCityItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.recycler_item_range_city, parent, false);
        int id = R.id.ivYes;
        // ivYes is checked before tvCity, so a layout missing both reports ivYes.
        ImageView yesIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivYes);
        if (yesIcon != null) {
            id = R.id.tvCity;
            TextView city = (TextView) ViewBindings.findChildViewById(root, R.id.tvCity);
            if (city != null) {
                // The root cast assumes the row layout's top element is a ConstraintLayout;
                // otherwise ClassCastException is thrown after both lookups pass.
                return new RangeCityItemBinding((ConstraintLayout) root, yesIcon, city);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
