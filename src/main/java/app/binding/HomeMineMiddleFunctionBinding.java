/*
 * Binds one function entry of the mine tab, made of an icon and a label, to typed fields. bind
 * works on a view that already exists, and inflate creates a detached copy of the item layout and
 * passes it through the same bind. Both paths therefore apply the same checks: the icon first,
 * then the label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeMineMiddleFunctionBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView icon;

    public final TextView nameText;

    /** The same view as nameText, under the name the mine tab reads. */
    public final TextView name;

    public HomeMineMiddleFunctionBinding(LinearLayout root, ImageView icon, TextView nameText) {
        this.root = root;
        this.icon = icon;
        this.nameText = nameText;
        this.name = nameText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * rootView must be the LinearLayout root of the item layout. Any other type fails the cast
     * only after both children have been found.
     */
    public static HomeMineMiddleFunctionBinding bind(View rootView) {
        int id = R.id.ivIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        if (icon != null) {
            id = R.id.tvName;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (nameText != null) {
                return new HomeMineMiddleFunctionBinding((LinearLayout) rootView, icon, nameText);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static HomeMineMiddleFunctionBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container, and the caller
        // must add it somewhere itself.
        View root = inflater.inflate(R.layout.item_home_mine_middle_function, null, false);
        return bind(root);
    }
}
