/*
 * Wraps a pinned-message row from item_home_job_pin and exposes only its message text. inflate
 * creates the row with no parent and passes it to bind. bind checks btnPin, ivArrow, ivSpeaker and
 * tvPinMessage in that order and throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeJobPinBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvPinMessage;

  public HomeJobPinBinding(ConstraintLayout rootView, TextView tvPinMessage) {
    this.rootView = rootView;
    this.tvPinMessage = tvPinMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HomeJobPinBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_home_job_pin, null, false));
  }

  /**
   * Works on any view the caller already holds, not only one that inflate produced. btnPin,
   * ivArrow and ivSpeaker must exist, though only tvPinMessage is kept.
   */
  public static HomeJobPinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnPin;
      TextView btnPin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      ImageView ivSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.tvPinMessage;
      TextView tvPinMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPinMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeJobPinBinding((ConstraintLayout) rootView, tvPinMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
