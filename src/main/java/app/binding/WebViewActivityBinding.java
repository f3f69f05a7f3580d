/*
 * Inflates activity_webview and binds its toolbar and the FrameLayout webViewContainer. Both
 * lookups must succeed; otherwise the first missing id becomes the name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final FrameLayout webViewContainer;

  public WebViewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes apply only once the caller attaches
    // the view.
    View rootView = inflater.inflate(R.layout.activity_webview, null, false);
    int id;
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new WebViewActivityBinding((ConstraintLayout) rootView, toolbar, webViewContainer);
    }
    // If only webViewContainer is absent, id was last set to R.id.webViewContainer and that entry
    // name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
