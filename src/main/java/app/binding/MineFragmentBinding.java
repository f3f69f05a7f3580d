/*
 * Binds the fragment_mine layout to typed fields in a single pass: inflate builds the tree with no
 * parent, searches for twenty-nine children by id in a fixed order, and passes the found views to
 * the constructor. Four middle-function slots and four status slots are each wrapped in a nested
 * binding of their own type, and the banner slot is wrapped in a VipBannerBinding, so callers
 * reach those inner views through the nested objects. The binding exists only when every lookup
 * succeeds; the first absent id aborts construction with its resource name in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ConstraintLayout entCertButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final ConstraintLayout userCertButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView downArrow;

  /**
   * Holds the nested binding for an included slot rather than the slot view itself, and its inner
   * views are reached through this object. The four middle*Item fields share one type, so they
   * differ only by the id each was found under.
   */
  @NonNull
  public final HomeMineMiddleFunctionBinding middleHelpItem;

  @NonNull
  public final HomeMineMiddleFunctionBinding middleNameCardItem;

  @NonNull
  public final HomeMineMiddleFunctionBinding middlePublishItem;

  @NonNull
  public final HomeMineMiddleFunctionBinding middleStarItem;

  @NonNull
  public final RecyclerView moreItemsList;

  /**
   * Like the middle items, the four status*Item fields share HomeMineStatusBinding and are told
   * apart only by the id each was found under.
   */
  @NonNull
  public final HomeMineStatusBinding statusCoinItem;

  @NonNull
  public final HomeMineStatusBinding statusContactRecordItem;

  @NonNull
  public final HomeMineStatusBinding statusMessageItem;

  @NonNull
  public final HomeMineStatusBinding statusViewRecordItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView workStatusText;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to every view it references in the layout XML, so one call can show or hide all of those views
   * together.
   */
  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final VipBannerBinding vipBanner;

  /**
   * Many parameters share a type, such as the TextViews and the four nested bindings of each kind,
   * so swapping two arguments still compiles but binds the wrong view. The call in inflate must
   * follow this exact order.
   */
  public MineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editButton,
      @NonNull ConstraintLayout entCertButton, @NonNull TextView loginButton,
      @NonNull TextView signButton, @NonNull ConstraintLayout userCertButton,
      @NonNull ImageView avatarImage, @NonNull ImageView downArrow,
      @NonNull HomeMineMiddleFunctionBinding middleHelpItem,
      @NonNull HomeMineMiddleFunctionBinding middleNameCardItem,
      @NonNull HomeMineMiddleFunctionBinding middlePublishItem,
      @NonNull HomeMineMiddleFunctionBinding middleStarItem, @NonNull RecyclerView moreItemsList,
      @NonNull HomeMineStatusBinding statusCoinItem,
      @NonNull HomeMineStatusBinding statusContactRecordItem,
      @NonNull HomeMineStatusBinding statusMessageItem,
      @NonNull HomeMineStatusBinding statusViewRecordItem, @NonNull TextView nameText,
      @NonNull TextView workStatusText, @NonNull Group userInfoGroup,
      @NonNull VipBannerBinding vipBanner) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.entCertButton = entCertButton;
    this.loginButton = loginButton;
    this.signButton = signButton;
    this.userCertButton = userCertButton;
    this.avatarImage = avatarImage;
    this.downArrow = downArrow;
    this.middleHelpItem = middleHelpItem;
    this.middleNameCardItem = middleNameCardItem;
    this.middlePublishItem = middlePublishItem;
    this.middleStarItem = middleStarItem;
    this.moreItemsList = moreItemsList;
    this.statusCoinItem = statusCoinItem;
    this.statusContactRecordItem = statusContactRecordItem;
    this.statusMessageItem = statusMessageItem;
    this.statusViewRecordItem = statusViewRecordItem;
    this.nameText = nameText;
    this.workStatusText = workStatusText;
    this.userInfoGroup = userInfoGroup;
    this.vipBanner = vipBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root stays detached and its layout_
    // attributes are not turned into LayoutParams; the caller must add it to a container.
    View rootView = inflater.inflate(R.layout.fragment_mine, null, false);
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnEdit;
      // findChildViewById is generic, so the view's class comes from the declared variable. A view
      // of another class under this id fails with ClassCastException at this assignment, before
      // the null check runs.
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.btnEntCert;
      ConstraintLayout entCertButton = ViewBindings.findChildViewById(rootView, id);
      if (entCertButton == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btnSign;
      TextView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.btnUserCert;
      ConstraintLayout userCertButton = ViewBindings.findChildViewById(rootView, id);
      if (userCertButton == null) {
        break missingId;
      }

      // Every id in this block is required, including titles and containers such as this one; a
      // layout without any of them makes inflate throw.
      id = R.id.certCategoryTitle;
      TextView certCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (certCategoryTitle == null) {
        break missingId;
      }

      id = R.id.certGroup;
      ConstraintLayout certGroup = ViewBindings.findChildViewById(rootView, id);
      if (certGroup == null) {
        break missingId;
      }

      id = R.id.entCertGroup;
      LinearLayout entCertGroup = ViewBindings.findChildViewById(rootView, id);
      if (entCertGroup == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.middleGroup;
      LinearLayout middleGroup = ViewBindings.findChildViewById(rootView, id);
      if (middleGroup == null) {
        break missingId;
      }

      // Each included slot is first found as a plain View and null-checked, and only then handed
      // to the nested binding's bind. A missing include is therefore reported under its own id
      // here, not through the nested binding.
      id = R.id.middleHelp;
      View middleHelp = ViewBindings.findChildViewById(rootView, id);
      if (middleHelp == null) {
        break missingId;
      }
      HomeMineMiddleFunctionBinding middleHelpItem = HomeMineMiddleFunctionBinding.bind(middleHelp);

      id = R.id.middleNameCard;
      View middleNameCard = ViewBindings.findChildViewById(rootView, id);
      if (middleNameCard == null) {
        break missingId;
      }
      HomeMineMiddleFunctionBinding middleNameCardItem = HomeMineMiddleFunctionBinding.bind(middleNameCard);

      id = R.id.middlePublish;
      View middlePublish = ViewBindings.findChildViewById(rootView, id);
      if (middlePublish == null) {
        break missingId;
      }
      HomeMineMiddleFunctionBinding middlePublishItem = HomeMineMiddleFunctionBinding.bind(middlePublish);

      id = R.id.middleStar;
      View middleStar = ViewBindings.findChildViewById(rootView, id);
      if (middleStar == null) {
        break missingId;
      }
      HomeMineMiddleFunctionBinding middleStarItem = HomeMineMiddleFunctionBinding.bind(middleStar);

      id = R.id.moreCategoryTitle;
      TextView moreCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreCategoryTitle == null) {
        break missingId;
      }

      id = R.id.moreGroup;
      LinearLayout moreGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreGroup == null) {
        break missingId;
      }

      id = R.id.moreItems;
      // Only the list view itself is resolved; this class sets no adapter or layout manager on it.
      RecyclerView moreItemsList = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsList == null) {
        break missingId;
      }

      id = R.id.statusCoin;
      View statusCoin = ViewBindings.findChildViewById(rootView, id);
      if (statusCoin == null) {
        break missingId;
      }
      HomeMineStatusBinding statusCoinItem = HomeMineStatusBinding.bind(statusCoin);

      id = R.id.statusContactRecord;
      View statusContactRecord = ViewBindings.findChildViewById(rootView, id);
      if (statusContactRecord == null) {
        break missingId;
      }
      HomeMineStatusBinding statusContactRecordItem = HomeMineStatusBinding.bind(statusContactRecord);

      id = R.id.statusGroup;
      LinearLayout statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      View statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }
      HomeMineStatusBinding statusMessageItem = HomeMineStatusBinding.bind(statusMessage);

      id = R.id.statusViewRecord;
      View statusViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (statusViewRecord == null) {
        break missingId;
      }
      HomeMineStatusBinding statusViewRecordItem = HomeMineStatusBinding.bind(statusViewRecord);

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvWorkStatus;
      TextView workStatusText = ViewBindings.findChildViewById(rootView, id);
      if (workStatusText == null) {
        break missingId;
      }

      id = R.id.userCertGroup;
      LinearLayout userCertGroup = ViewBindings.findChildViewById(rootView, id);
      if (userCertGroup == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      // A Group is found by id like any widget, so the layout must give it an id or inflation
      // fails here.
      Group userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.vipBanner;
      // The banner is searched for last, so any earlier missing id is reported before a missing
      // banner.
      View vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }
      VipBannerBinding vipBanner_ = VipBannerBinding.bind(vipBanner);

      // The root cast requires the layout's root element to be a ConstraintLayout; the argument
      // order mirrors the constructor's parameter list.
      return new MineFragmentBinding((ConstraintLayout) rootView, editButton, entCertButton,
          loginButton, signButton, userCertButton, avatarImage, downArrow, middleHelpItem,
          middleNameCardItem, middlePublishItem, middleStarItem, moreItemsList, statusCoinItem,
          statusContactRecordItem, statusMessageItem, statusViewRecordItem, nameText, workStatusText,
          userInfoGroup, vipBanner_);
    }
    // Reached only through break, with id holding the lookup that failed; for example, a layout
    // without tvName produces a message ending in id/tvName. When several ids are missing, the
    // search order decides which one is named: with both btnEdit and tvName absent, btnEdit is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
