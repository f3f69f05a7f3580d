/*
 * Inflates an exchange-list row and exposes only its root, tvCount and tvName, while still
 * requiring six child views to exist. The one-argument inflate delegates with a null parent. The
 * two-argument form looks the views up in a fixed order, stops at the first absent one and names
 * it in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ExchangeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  public ExchangeItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.root = root;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.recycler_item_exchange, parent, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order written and the first failure wins: if both ivBg and tvName were
    // absent, the message names ivBg, because the block is left before tvName is tried.
    missingId: {
      // btnExchange, ivBg, ivBgCoin and ivCoin are only checked for presence. Removing any of them
      // from the layout makes inflate throw, even though the binding exposes no field for it.
      id = R.id.btnExchange;
      TextView btnExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgCoin;
      ImageView ivBgCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgCoin == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ExchangeItemBinding((ConstraintLayout) rootView, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
