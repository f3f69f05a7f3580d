/*
 * Binds the views of the media preview layout: back and apply buttons, the check view, the
 * original view and its layout, the size label and the preview pager. inflate() inflates the
 * layout without a parent and fetches each required child in order. A miss jumps to a shared error
 * path that reports the first missing ID by name. Every lookup must succeed before the constructor
 * runs, and the root must be a RelativeLayout.
 */
package app.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;
import com.zhihu.matisse.internal.ui.widget.CheckView;
import com.zhihu.matisse.internal.ui.widget.PreviewViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaPreviewActivityBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView applyButton;

  public final TextView backButton;

  public final CheckView checkView;

  public final CheckRadioView originalView;

  public final LinearLayout originalLayout;

  public final PreviewViewPager pager;

  public final TextView sizeView;

  // The toolbar layouts are looked up but not kept.
  public MediaPreviewActivityBinding(RelativeLayout rootView, FrameLayout bottomToolbar,
      TextView applyButton, TextView backButton, CheckView checkView,
      CheckRadioView originalView, LinearLayout originalLayout, PreviewViewPager pager,
      TextView sizeView, FrameLayout topToolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.checkView = checkView;
    this.originalView = originalView;
    this.originalLayout = originalLayout;
    this.pager = pager;
    this.sizeView = sizeView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MediaPreviewActivityBinding inflate(LayoutInflater inflater) {
    // The root is left unattached; the caller attaches getRoot() to its window or container.
    View root = inflater.inflate(R.layout.matisse_activity_media_preview, null, false);
    int id;
    missingId: {
      // Each step assigns id first, so a break leaves the failing ID for the error message.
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

      id = R.id.button_back;
      TextView backButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.check_view;
      CheckView checkView = (CheckView) ViewBindings.findChildViewById(root, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.original;
      CheckRadioView originalView = (CheckRadioView) ViewBindings.findChildViewById(root, id);
      if (originalView == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      PreviewViewPager pager = (PreviewViewPager) ViewBindings.findChildViewById(root, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(root, id);
      if (size == null) {
        break missingId;
      }

      // A missing top toolbar still fails inflation, even though the binding keeps no reference to
      // it.
      id = R.id.top_toolbar;
      FrameLayout topToolbar = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass; a root of another type throws
      // ClassCastException.
      return new MediaPreviewActivityBinding((RelativeLayout) root, bottomToolbar, applyButton,
          backButton, checkView, originalView, originalLayout, pager, size, topToolbar);
    }
    // Reached only through a break; the message carries the resource name of the last id assigned,
    // which is the view that was missing.
    String missingId = root.getResources().getResourceName(id);
    // Throwing here means inflate never returns a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
