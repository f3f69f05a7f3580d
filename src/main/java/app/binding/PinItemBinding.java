/*
 * Inflates one pin list row from recycler_item_pin and keeps its remove button and content text.
 * The no-parent inflate passes null to the RecyclerView overload. That overload looks up
 * btnRemove, then tvContent, and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnRemove;

  public final TextView tvContent;

  public PinItemBinding(ConstraintLayout rootView, ImageView btnRemove,
      TextView tvContent) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.tvContent = tvContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PinItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * A RecyclerView parent supplies layout parameters for the root. attachToRoot false leaves
   * adding the row to the RecyclerView. With null, the root's layout attributes are ignored.
   */
  public static PinItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.recycler_item_pin, parent, false);
    int id;
    missingId: {
      id = R.id.btnRemove;
      ImageView btnRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups pass.
      return new PinItemBinding((ConstraintLayout) rootView, btnRemove, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
