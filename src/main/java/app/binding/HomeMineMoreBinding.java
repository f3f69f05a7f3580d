/*
 * Creates the row view for the mine tab's more list, holding an arrow, an icon and a title, for
 * use as a RecyclerView item. The one-argument inflate passes a null parent to the two-argument
 * form, which does the work. It inflates without attaching, checks the arrow, icon and title in
 * that order, and throws naming the first one missing.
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

public final class HomeMineMoreBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView arrow;

    public final ImageView icon;

    public final TextView title;

    public HomeMineMoreBinding(ConstraintLayout root, ImageView arrow, ImageView icon, TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static HomeMineMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Passing the RecyclerView as parent with attach set to false lets the inflater build layout
     * params the list accepts. Adding the row is left to the RecyclerView itself.
     */
    public static HomeMineMoreBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.item_home_mine_more, parent, false);
        int id = R.id.ivArrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(root, R.id.ivArrow);
        if (arrow != null) {
            id = R.id.ivIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivIcon);
            if (icon != null) {
                id = R.id.tvTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                if (title != null) {
                    return new HomeMineMoreBinding((ConstraintLayout) root, arrow, icon, title);
                }
            }
        }
        // id names the view whose lookup failed; with ivIcon absent, arrow passed and id is
        // R.id.ivIcon.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
