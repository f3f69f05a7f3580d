/*
 * Holds typed references to the views of the activity_matisse layout. inflate() inflates the
 * layout with no parent and looks up each required child by ID in a fixed order. On the first one
 * not found, it breaks out of the labelled block so the shared tail can report that ID by resource
 * name. Some required views, the bottom toolbar and the empty view's text, are checked for
 * presence but are not kept in the binding.
 */
package app.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.jalrelor.miaokaigong.R;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMatisseBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView applyButton;

  public final TextView previewButton;

  public final FragmentContainerView container;

  public final FrameLayout emptyView;

  public final CheckRadioView original;

  public final LinearLayout originalLayout;

  public final TextView selectedAlbum;

  public final Toolbar toolbar;

  public ActivityMatisseBinding(RelativeLayout rootView, TextView applyButton,
      TextView previewButton, FragmentContainerView container, FrameLayout emptyView,
      CheckRadioView original, LinearLayout originalLayout, TextView selectedAlbum,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.previewButton = previewButton;
    this.container = container;
    this.emptyView = emptyView;
    this.original = original;
    this.originalLayout = originalLayout;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityMatisseBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so attaching getRoot() is
    // left to the caller.
    View root = inflater.inflate(R.layout.activity_matisse, null, false);
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still names the view that
      // was missing.
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView applyButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView previewButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container =
          (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      // This lookup only checks presence; the view is not passed to the constructor.
      TextView emptyViewContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.original;
      CheckRadioView original = (CheckRadioView) ViewBindings.findChildViewById(root, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (originalLayout == null) {
        break missingId;
      }

      // The cast happens here, before the last two lookups; a root of another type throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) root;

      id = R.id.selected_album;
      TextView selectedAlbum = (TextView) ViewBindings.findChildViewById(root, id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMatisseBinding(rootLayout, applyButton, previewButton,
          container, emptyView, original, originalLayout, selectedAlbum, toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name, so a
    // missing toolbar is reported by the name of R.id.toolbar rather than a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
