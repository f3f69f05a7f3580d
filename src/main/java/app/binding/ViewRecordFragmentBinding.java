/*
 * Inflates fragment_view_record and keeps its SwipeRefreshLayout and RecyclerView after checking
 * that both exist. If either is absent, it throws a NullPointerException naming whichever id is
 * missing first.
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

public final class ViewRecordFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swiper;

  @NonNull
  public final RecyclerView viewRecordList;

  /**
   * The parameters take the list before the refresh layout, the reverse of the field declarations
   * and of the lookup order, so callers must pass viewRecordList second and swiper third.
   */
  public ViewRecordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewRecordList, @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.swiper = swiper;
    this.viewRecordList = viewRecordList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_view_record, null, false);
    int id;
    missingId: {
      // swiper is checked first, so if both ids are missing the message names swiper.
      id = R.id.swiper;
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      id = R.id.viewRecordList;
      RecyclerView viewRecordList = ViewBindings.findChildViewById(rootView, id);
      if (viewRecordList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ViewRecordFragmentBinding((ConstraintLayout) rootView, viewRecordList, swiper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
