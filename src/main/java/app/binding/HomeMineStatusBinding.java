/*
 * Binds one status cell of the mine tab, holding a count text and a name text, and can also
 * inflate that cell fresh. inflate hands the new view to bind, so every path checks tvCount and
 * then tvName and reports the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeMineStatusBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView count;

    public final TextView name;

    public HomeMineStatusBinding(LinearLayout root, TextView count, TextView name) {
        this.root = root;
        this.count = count;
        this.name = name;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Works on any view that already holds the item layout. The root must be a LinearLayout, or
     * the cast at the end throws ClassCastException.
     */
    public static HomeMineStatusBinding bind(View rootView) {
        int id = R.id.tvCount;
        TextView count = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
        if (count != null) {
            id = R.id.tvName;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (name != null) {
                return new HomeMineStatusBinding((LinearLayout) rootView, count, name);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static HomeMineStatusBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_home_mine_status, null, false);
        return bind(root);
    }
}
