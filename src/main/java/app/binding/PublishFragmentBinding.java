/*
 * Binds a list screen made of a SwipeRefreshLayout and a RecyclerView under a ConstraintLayout
 * root. inflate builds the view tree without a parent, resolves listView and then swiper, and
 * returns a binding only when both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublishFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swiper;

  public PublishFragmentBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout swiper) {
    this.root = root;
    this.listView = listView;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PublishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_publish, null, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      // listView is checked before swiper, so if both are absent the exception names listView.
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swiper;
      // The cast to SwipeRefreshLayout depends on the layout declaring that class or a subclass
      // for swiper; a different type fails with ClassCastException instead of the missing-view
      // message.
      SwipeRefreshLayout swiper = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      return new PublishFragmentBinding((ConstraintLayout) rootView, listView, swiper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
