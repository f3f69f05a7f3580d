/*
 * Binds the fragment_media_selection layout, whose FrameLayout root holds a single RecyclerView.
 * inflate() inflates it without a parent and requires the child with ID recyclerview. When that
 * child is absent, it throws NullPointerException naming the ID.
 */
package app.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaSelectionFragmentBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public MediaSelectionFragmentBinding(FrameLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MediaSelectionFragmentBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_media_selection, null, false);
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a FrameLayout throws
      // ClassCastException.
      return new MediaSelectionFragmentBinding((FrameLayout) root, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
