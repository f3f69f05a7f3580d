/*
 * Creates the row for a video in the job publishing list, keeping its cover and remove button.
 * Both inflate forms end in the two-argument one. It requires a play button, a remove button and a
 * cover, in that order, though the play button is only checked and not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublishJobVideoItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView removeButton;

    public final ImageView cover;

    public PublishJobVideoItemBinding(ConstraintLayout root, ImageView removeButton, ImageView cover) {
        this.root = root;
        this.removeButton = removeButton;
        this.cover = cover;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PublishJobVideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * parent may be null, as the one-argument form passes; the row then gets no layout params from
     * the list.
     */
    public static PublishJobVideoItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.recycler_item_publish_job_video, parent, false);
        int id = R.id.btnPlay;
        // btnPlay must exist or inflation throws, but the binding gives no field for it.
        ImageView play = (ImageView) ViewBindings.findChildViewById(root, R.id.btnPlay);
        if (play != null) {
            id = R.id.btnRemove;
            ImageView removeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.btnRemove);
            if (removeButton != null) {
                id = R.id.ivCover;
                ImageView cover = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCover);
                if (cover != null) {
                    return new PublishJobVideoItemBinding((ConstraintLayout) root, removeButton, cover);
                }
            }
        }
        // When both btnPlay and btnRemove are absent, only btnPlay is reported, because the chain
        // stops at the first failure.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
