/*
 * Inflates the message list fragment layout and exposes its ConstraintLayout root, a RecyclerView
 * for the list and a SwipeRefreshLayout. inflate checks listView and then refresher, and throws
 * NullPointerException with the resource name of the first one not found. The root is cast to
 * ConstraintLayout only after both checks pass.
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

public final class MessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  public MessageListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout refresher) {
    this.root = root;
    this.listView = listView;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_message_list, null, false);
    int id;
    missingId: {
      id = R.id.listView;
      // findChildViewById searches the root's descendants, not the root itself, so an ID placed on
      // the root element would not be found here.
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (refresher == null) {
        break missingId;
      }

      return new MessageListBinding((ConstraintLayout) root, listView, refresher);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
