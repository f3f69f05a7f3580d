/*
 * Creates a row of the published material list: cover, name, description, price, state text, a
 * divider, and delete and re-publish buttons. The two-argument inflate does all the work, and the
 * one-argument form calls it with no parent. Nine children are looked up in a fixed nest. The Flow
 * helper is one of them and must exist, but it is not stored, so the binding keeps eight views
 * besides the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublishMaterialItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView deleteButton;

    public final TextView rePublishButton;

    public final View divider;

    public final ImageView cover;

    public final TextView description;

    public final TextView name;

    public final TextView price;

    public final TextView state;

    /**
     * Arguments follow the order in which the views are looked up. The desc value from inflate
     * lands in the field description.
     */
    public PublishMaterialItemBinding(ConstraintLayout root, TextView deleteButton, TextView rePublishButton, View divider, ImageView cover, TextView description, TextView name, TextView price, TextView state) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.rePublishButton = rePublishButton;
        this.divider = divider;
        this.cover = cover;
        this.description = description;
        this.name = name;
        this.price = price;
        this.state = state;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PublishMaterialItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static PublishMaterialItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Inflated against the list as parent but not attached, so layout params fit the
        // RecyclerView while adding the row stays with the list.
        View root = inflater.inflate(R.layout.recycler_item_publish_material, parent, false);
        int id = R.id.btnDelete;
        TextView deleteButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnDelete);
        if (deleteButton != null) {
            id = R.id.btnRePublish;
            TextView rePublishButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnRePublish);
            if (rePublishButton != null) {
                id = R.id.buttonsFlow;
                // Flow is a ConstraintLayout helper that arranges other views. It is still
                // required here, so a layout without it fails at inflation.
                Flow buttonsFlow = (Flow) ViewBindings.findChildViewById(root, R.id.buttonsFlow);
                if (buttonsFlow != null) {
                    id = R.id.divider;
                    // divider is read as a plain View, so any view type under that id passes the
                    // check.
                    View divider = ViewBindings.findChildViewById(root, R.id.divider);
                    if (divider != null) {
                        id = R.id.ivCover;
                        ImageView cover = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCover);
                        if (cover != null) {
                            id = R.id.tvDesc;
                            TextView desc = (TextView) ViewBindings.findChildViewById(root, R.id.tvDesc);
                            if (desc != null) {
                                id = R.id.tvName;
                                TextView name = (TextView) ViewBindings.findChildViewById(root, R.id.tvName);
                                if (name != null) {
                                    id = R.id.tvPrice;
                                    TextView price = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrice);
                                    if (price != null) {
                                        id = R.id.tvState;
                                        TextView state = (TextView) ViewBindings.findChildViewById(root, R.id.tvState);
                                        if (state != null) {
                                            // Reached only when all nine lookups succeed. The Flow
                                            // found above is dropped here, not passed on.
                                            return new PublishMaterialItemBinding((ConstraintLayout) root, deleteButton, rePublishButton, divider, cover, desc, name, price, state);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With nine checks, the chain can stop at any of them. For example, a row lacking tvPrice
        // reaches here with id equal to R.id.tvPrice after the first seven succeed.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
