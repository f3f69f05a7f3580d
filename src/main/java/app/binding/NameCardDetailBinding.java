/*
 * Inflates the name card detail layout and turns its named child views into typed final fields, so
 * callers never have to look them up by ID again. inflate builds the view tree with no parent and
 * then checks each required ID in a fixed order, nesting each null check inside the one before.
 * The first missing view ends the chain, and a NullPointerException names that ID. Thirteen IDs
 * are only checked for presence and then dropped, so the layout must still contain them even
 * though no field holds them. The constructor stores what inflate found, and getRoot returns the
 * root ConstraintLayout that contains every bound view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.widget.AppToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps one reference per kept view. Every field is final and is set once in the constructor, so a
 * binding always points at the views of a single inflated tree. A fresh tree needs a new call to
 * inflate; the fields of an existing binding cannot be pointed at other views.
 */
public final class NameCardDetailBinding implements ViewBinding {
    /**
     * The lookup casts this view to TextView, so the layout element with the btnContact ID must be
     * a TextView or a subclass of it. Any other type makes inflate throw ClassCastException, not
     * the NullPointerException used for missing views.
     */
    public final TextView btnContact;
    /**
     * Held as a LinearLayout. The IDs tvProjectMore and ivProjectMore are checked in inflate but
     * get no field, so among those three IDs this container is the only one reachable through the
     * binding.
     */
    public final LinearLayout btnProjectMore;
    /**
     * btnStar and ivStar are both kept, so the LinearLayout and the ImageView can each be changed
     * on its own, for example a listener on one and an image on the other.
     */
    public final LinearLayout btnStar;
    /**
     * One of three RecyclerViews kept by this binding, along with mediaList and projectList. Each
     * is cast from its lookup, so the element with its ID must be a RecyclerView.
     */
    public final RecyclerView certList;
    /**
     * A ConstraintLayout Group. Setting a Group's visibility applies to every view it references,
     * so a whole set of views can be shown or hidden through this one field instead of view by
     * view.
     */
    public final Group certsGroup;
    /**
     * Another Group, handled like certsGroup. It toggles the views referenced under the introGroup
     * ID.
     */
    public final Group introGroup;
    public final ImageView ivAvatar;
    public final ImageView ivStar;
    /**
     * Another Group, handled like certsGroup, for the views referenced under the mediaGroup ID.
     */
    public final Group mediaGroup;
    public final RecyclerView mediaList;
    /**
     * Another Group, handled like certsGroup, for the views referenced under the projectGroup ID.
     */
    public final Group projectGroup;
    public final RecyclerView projectList;
    /**
     * Typed as the app's AppToolbar widget. The lookup casts to that class, so a plain toolbar
     * with this ID would fail with ClassCastException.
     */
    public final AppToolbar toolbar;
    /**
     * The tv fields from here to tvWorkStatus are all TextViews. The title views tvCertsTitle,
     * tvIntroTitle, tvMediasTitle, tvProjectsTitle, tvTitlePhone and tvTitleWantLoc are only
     * checked, so their text cannot be reached through this binding.
     */
    public final TextView tvAge;
    public final TextView tvCertOk;
    public final TextView tvGender;
    public final TextView tvIntro;
    public final TextView tvMainWorkType;
    public final TextView tvName;
    public final TextView tvNation;
    public final TextView tvPhone;
    public final TextView tvSecWorkType;
    public final TextView tvWantLoc;
    public final TextView tvWorkAge;
    public final TextView tvWorkStatus;
    /**
     * Declared last but assigned first in the constructor. The root must be a ConstraintLayout
     * because inflate casts it to one, and getRoot returns this exact object.
     */
    public final ConstraintLayout rootView;

    /**
     * Inflates the layout and then verifies 38 IDs. Of these, 25 become fields and 13 are only
     * required to exist. On success it returns a binding whose fields are all non-null. On the
     * first missing ID it throws, and no binding is returned.
     */
    public static NameCardDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false makes the returned View the layout's own root,
        // left unattached for the caller to place. With no parent, the root's layout_ attributes
        // have nothing to be turned into LayoutParams against.
        View rootView = inflater.inflate(R.layout.activity_name_card_detail, null, false);
        // i always holds the ID that is being checked. Each step writes the next ID into i before
        // its lookup, so when a lookup returns null the throw at the end names exactly that ID.
        int i = R.id.bottomBar;
        // bottomBar must exist and be a ConstraintLayout, yet no field keeps it. The cast only
        // makes a wrong type fail here with ClassCastException.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomBar)) != null) {
            i = R.id.btnContact;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Every ID here must therefore belong to a view inside the layout,
            // and an ID that only the root carries is never found.
            TextView btnContact = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnContact);
            if (btnContact != null) {
                i = R.id.btnProjectMore;
                LinearLayout btnProjectMore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnProjectMore);
                if (btnProjectMore != null) {
                    i = R.id.btnStar;
                    LinearLayout btnStar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnStar);
                    if (btnStar != null) {
                        i = R.id.certList;
                        RecyclerView certList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.certList);
                        if (certList != null) {
                            i = R.id.certsGroup;
                            Group certsGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.certsGroup);
                            if (certsGroup != null) {
                                // flowSumInfo1, flowSumInfo2 and flowWorkType are ConstraintLayout
                                // Flow helpers that arrange other views. All three must be
                                // present, but none is kept as a field.
                                i = R.id.flowSumInfo1;
                                if (((Flow) ViewBindings.findChildViewById(rootView, R.id.flowSumInfo1)) != null) {
                                    i = R.id.flowSumInfo2;
                                    if (((Flow) ViewBindings.findChildViewById(rootView, R.id.flowSumInfo2)) != null) {
                                        i = R.id.flowWorkType;
                                        if (((Flow) ViewBindings.findChildViewById(rootView, R.id.flowWorkType)) != null) {
                                            i = R.id.introGroup;
                                            Group introGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.introGroup);
                                            if (introGroup != null) {
                                                i = R.id.ivAvatar;
                                                ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
                                                if (ivAvatar != null) {
                                                    i = R.id.ivProjectMore;
                                                    // ivProjectMore must exist and be an ImageView but
                                                    // is dropped after the check. Only btnProjectMore is
                                                    // kept for that part of the layout.
                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivProjectMore)) != null) {
                                                        i = R.id.ivStar;
                                                        ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStar);
                                                        if (ivStar != null) {
                                                            i = R.id.mediaGroup;
                                                            Group mediaGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.mediaGroup);
                                                            if (mediaGroup != null) {
                                                                i = R.id.mediaList;
                                                                RecyclerView mediaList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mediaList);
                                                                if (mediaList != null) {
                                                                    i = R.id.projectGroup;
                                                                    Group projectGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.projectGroup);
                                                                    if (projectGroup != null) {
                                                                        i = R.id.projectList;
                                                                        RecyclerView projectList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.projectList);
                                                                        if (projectList != null) {
                                                                            i = R.id.scroller;
                                                                            // scroller must be a ScrollView in the layout, but
                                                                            // the binding exposes no reference to it. Scrolling
                                                                            // it from code would need a separate lookup.
                                                                            if (((ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroller)) != null) {
                                                                                i = R.id.toolbar;
                                                                                AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    i = R.id.tvAge;
                                                                                    TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAge);
                                                                                    if (tvAge != null) {
                                                                                        i = R.id.tvCertOk;
                                                                                        TextView tvCertOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCertOk);
                                                                                        if (tvCertOk != null) {
                                                                                            i = R.id.tvCertsTitle;
                                                                                            // From here on, the title TextViews are checked only
                                                                                            // for presence and type. The chain continues into
                                                                                            // them exactly as it does for kept views.
                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvCertsTitle)) != null) {
                                                                                                i = R.id.tvGender;
                                                                                                TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGender);
                                                                                                if (tvGender != null) {
                                                                                                    i = R.id.tvIntro;
                                                                                                    TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIntro);
                                                                                                    if (tvIntro != null) {
                                                                                                        i = R.id.tvIntroTitle;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvIntroTitle)) != null) {
                                                                                                            i = R.id.tvMainWorkType;
                                                                                                            TextView tvMainWorkType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMainWorkType);
                                                                                                            if (tvMainWorkType != null) {
                                                                                                                i = R.id.tvMediasTitle;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvMediasTitle)) != null) {
                                                                                                                    i = R.id.tvName;
                                                                                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                                                                                    if (tvName != null) {
                                                                                                                        i = R.id.tvNation;
                                                                                                                        TextView tvNation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNation);
                                                                                                                        if (tvNation != null) {
                                                                                                                            i = R.id.tvPhone;
                                                                                                                            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhone);
                                                                                                                            if (tvPhone != null) {
                                                                                                                                i = R.id.tvProjectMore;
                                                                                                                                // tvProjectMore and tvProjectsTitle are consecutive
                                                                                                                                // checks with nothing kept. A missing view here
                                                                                                                                // still makes the throw name its ID.
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvProjectMore)) != null) {
                                                                                                                                    i = R.id.tvProjectsTitle;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvProjectsTitle)) != null) {
                                                                                                                                        i = R.id.tvSecWorkType;
                                                                                                                                        TextView tvSecWorkType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSecWorkType);
                                                                                                                                        if (tvSecWorkType != null) {
                                                                                                                                            i = R.id.tvTitlePhone;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitlePhone)) != null) {
                                                                                                                                                i = R.id.tvTitleWantLoc;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleWantLoc)) != null) {
                                                                                                                                                    i = R.id.tvWantLoc;
                                                                                                                                                    TextView tvWantLoc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWantLoc);
                                                                                                                                                    if (tvWantLoc != null) {
                                                                                                                                                        i = R.id.tvWorkAge;
                                                                                                                                                        TextView tvWorkAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWorkAge);
                                                                                                                                                        if (tvWorkAge != null) {
                                                                                                                                                            i = R.id.tvWorkStatus;
                                                                                                                                                            TextView tvWorkStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWorkStatus);
                                                                                                                                                            if (tvWorkStatus != null) {
                                                                                                                                                                // Reached only when all 38 lookups returned
                                                                                                                                                                // non-null. The root is cast to ConstraintLayout
                                                                                                                                                                // here, after every child has been found, so a root
                                                                                                                                                                // of another type fails only at this point.
                                                                                                                                                                // Arguments must follow the constructor's parameter
                                                                                                                                                                // order. Many of them are TextViews, so swapping two
                                                                                                                                                                // would still compile but would wire the wrong views
                                                                                                                                                                // to the fields.
                                                                                                                                                                return new NameCardDetailBinding((ConstraintLayout) rootView, btnContact, btnProjectMore, btnStar, certList, certsGroup, introGroup, ivAvatar, ivStar, mediaGroup, mediaList, projectGroup, projectList, toolbar, tvAge, tvCertOk, tvGender, tvIntro, tvMainWorkType, tvName, tvNation, tvPhone, tvSecWorkType, tvWantLoc, tvWorkAge, tvWorkStatus);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every nested if falls through to here when any lookup returns null, and i still holds
        // the ID set just before that lookup. Example: if btnStar is missing, i was set to
        // R.id.btnStar, its null check fails, and getResourceName makes the message end with the
        // full name in package:id/btnStar form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Stores the given views as they are, with no null or type checks. Only inflate guarantees
     * non-null views from one tree, so a direct caller must supply views taken from the same
     * inflated layout.
     */
    public NameCardDetailBinding(ConstraintLayout rootView2, TextView btnContact2, LinearLayout btnProjectMore2, LinearLayout btnStar2, RecyclerView certList2, Group certsGroup2, Group introGroup2, ImageView ivAvatar2, ImageView ivStar2, Group mediaGroup2, RecyclerView mediaList2, Group projectGroup2, RecyclerView projectList2, AppToolbar toolbar2, TextView tvAge2, TextView tvCertOk2, TextView tvGender2, TextView tvIntro2, TextView tvMainWorkType2, TextView tvName2, TextView tvNation2, TextView tvPhone2, TextView tvSecWorkType2, TextView tvWantLoc2, TextView tvWorkAge2, TextView tvWorkStatus2) {
        // The root is assigned first, but assignment order has no effect because every field is
        // final and independent.
        this.rootView = rootView2;
        this.btnContact = btnContact2;
        this.btnProjectMore = btnProjectMore2;
        this.btnStar = btnStar2;
        this.certList = certList2;
        this.certsGroup = certsGroup2;
        this.introGroup = introGroup2;
        this.ivAvatar = ivAvatar2;
        this.ivStar = ivStar2;
        this.mediaGroup = mediaGroup2;
        this.mediaList = mediaList2;
        this.projectGroup = projectGroup2;
        this.projectList = projectList2;
        this.toolbar = toolbar2;
        this.tvAge = tvAge2;
        this.tvCertOk = tvCertOk2;
        this.tvGender = tvGender2;
        this.tvIntro = tvIntro2;
        this.tvMainWorkType = tvMainWorkType2;
        this.tvName = tvName2;
        this.tvNation = tvNation2;
        this.tvPhone = tvPhone2;
        this.tvSecWorkType = tvSecWorkType2;
        this.tvWantLoc = tvWantLoc2;
        this.tvWorkAge = tvWorkAge2;
        this.tvWorkStatus = tvWorkStatus2;
    }

    /**
     * Required by ViewBinding. It returns the same ConstraintLayout on every call, which is the
     * view that contains all the bound children.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
