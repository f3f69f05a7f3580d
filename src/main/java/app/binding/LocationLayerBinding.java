/*
 * Inflates the location layer screen and returns a binding that exposes only its ConstraintLayout
 * root. The map view and related list are looked up to confirm the layout contains them; if either
 * is absent, inflate throws NullPointerException with that ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LocationLayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public LocationLayerBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LocationLayerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_location_layer, null, false);
    int id;
    // Lookups run in a fixed order, mapView then relatedList, and the first one that returns null
    // ends the block with id still set to that ID.
    missingId: {
      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(root, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.relatedList;
      RecyclerView relatedList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (relatedList == null) {
        break missingId;
      }

      return new LocationLayerBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
