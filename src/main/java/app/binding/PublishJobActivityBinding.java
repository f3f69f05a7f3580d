/*
 * Binds a job-posting form: a toolbar, a description field with a counter, a media RecyclerView, a
 * policy checkbox row, a publish button and three repeated info rows. inflate inflates the layout
 * without a parent, then walks sixteen ids in a fixed order. The three row ids are handed to
 * PublishJobItemInfoBinding.bind, which resolves that row's own children, so each nested binding
 * is built before the outer one. A failing lookup at either level aborts with a
 * NullPointerException naming the missing id, and only eleven of the found objects, plus the root,
 * reach the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PublishJobActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final EditText editDesc;

  /**
   * location, phone and workType are nested bindings for the views with ids layoutLoc, layoutPhone
   * and layoutWorkType; each exposes that row's own editContent, ivRight, tvContent and tvTitle.
   */
  @NonNull
  public final PublishJobItemInfoBinding location;

  @NonNull
  public final PublishJobItemInfoBinding phone;

  @NonNull
  public final PublishJobItemInfoBinding workType;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final RecyclerView mediasList;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvPolicy;

  /**
   * The constructor does no checking of its own; inflate is the path that ensures every argument
   * is non-null and of the expected type.
   */
  public PublishJobActivityBinding(@NonNull ConstraintLayout root, @NonNull TextView btnPublish,
      @NonNull CheckBox cbPolicy, @NonNull EditText editDesc,
      @NonNull PublishJobItemInfoBinding location, @NonNull PublishJobItemInfoBinding phone,
      @NonNull PublishJobItemInfoBinding workType, @NonNull LinearLayout llPolicy,
      @NonNull RecyclerView mediasList, @NonNull AppToolbar toolbar, @NonNull TextView tvDescCount,
      @NonNull TextView tvPolicy) {
    this.root = root;
    this.btnPublish = btnPublish;
    this.cbPolicy = cbPolicy;
    this.editDesc = editDesc;
    this.location = location;
    this.phone = phone;
    this.workType = workType;
    this.llPolicy = llPolicy;
    this.mediasList = mediasList;
    this.toolbar = toolbar;
    this.tvDescCount = tvDescCount;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PublishJobActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_publish_job, null, false);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPublish;
      TextView btnPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      CheckBox cbPolicy = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.editDesc;
      EditText editDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.layoutLoc;
      // Looked up as a plain View because it is the root of a nested row; the type check happens
      // inside bind, which casts it to ConstraintLayout.
      View layoutLoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoc == null) {
        break missingId;
      }
      // If this row lacks one of its own children, bind throws with that child's name, for example
      // editContent, not layoutLoc, and the outer lookups after this point never run.
      PublishJobItemInfoBinding binding_layoutLoc = PublishJobItemInfoBinding.bind(layoutLoc);

      id = R.id.layoutPhone;
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      PublishJobItemInfoBinding binding_layoutPhone = PublishJobItemInfoBinding.bind(layoutPhone);

      id = R.id.layoutWorkType;
      View layoutWorkType = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkType == null) {
        break missingId;
      }
      PublishJobItemInfoBinding binding_layoutWorkType = PublishJobItemInfoBinding.bind(layoutWorkType);

      id = R.id.llPolicy;
      LinearLayout llPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      // mainLayout, scroller, tvDescHint, tvDescTitle and tvMediasTitle are required only for
      // presence. The binding keeps no field for them, yet deleting any of them from the layout
      // still breaks inflate.
      id = R.id.mainLayout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mediasList;
      RecyclerView mediasList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mediasList == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvDescHint;
      TextView tvDescHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescHint == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvMediasTitle;
      TextView tvMediasTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediasTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The three nested bindings go in as location, phone and workType in that order; swapping
      // two of them would bind the wrong rows without any error.
      return new PublishJobActivityBinding((ConstraintLayout) rootView, btnPublish, cbPolicy,
          editDesc, binding_layoutLoc, binding_layoutPhone, binding_layoutWorkType, llPolicy,
          mediasList, toolbar, tvDescCount, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
