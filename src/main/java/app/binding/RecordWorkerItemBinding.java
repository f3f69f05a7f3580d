/*
 * Inflates one worker row for a list and resolves its views into final fields. Most field names
 * drop the tv and iv prefixes of their IDs; for example, the avatar field comes from
 * R.id.ivAvatar. inflateInto takes the RecyclerView as parent so the row's layout params are built
 * from it, without attaching the row, and inflate is the same call with no parent. The three Flow
 * helpers must be present but are not kept. As in the other bindings here, a missing ID ends the
 * lookup chain and the NullPointerException names that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Each field is final and points into one inflated row. A holder that reuses rows keeps the same
 * binding and updates the views' content rather than the references.
 */
public final class RecordWorkerItemBinding implements ViewBinding {
    /**
     * Found under R.id.tvAge. Likewise certOk, gender, intro, mainWorkType, name, nation,
     * secWorkType, wantLoc, workAge and workStatus each come from the ID with a tv prefix.
     */
    public final TextView age;
    public final ImageView avatar;
    public final TextView certOk;
    public final TextView gender;
    public final TextView intro;
    /**
     * Found under R.id.tvInvalidReason. Alongside invalidDivider and invalidGroup, it makes up the
     * part of the row that the Group can show or hide together.
     */
    public final TextView invalidReason;
    /**
     * Held as a plain View with no cast, so any view type with the invalidDivider ID passes the
     * check.
     */
    public final View invalidDivider;
    /**
     * A ConstraintLayout Group. Its visibility applies to every view it references, so one call
     * switches all those views together.
     */
    public final Group invalidGroup;
    public final TextView mainWorkType;
    public final TextView name;
    public final TextView nation;
    public final TextView secWorkType;
    public final TextView wantLoc;
    public final TextView workAge;
    public final TextView workStatus;
    /**
     * viewDate, invalidDivider and invalidGroup are the fields whose names match their IDs
     * exactly. viewDate is the last ID checked in inflateInto.
     */
    public final TextView viewDate;
    /**
     * Must be a ConstraintLayout, because the returned binding casts the inflated root to that
     * type.
     */
    public final ConstraintLayout rootView;

    /**
     * Delegates to inflateInto with no parent, so the root's layout_ attributes are not applied.
     * Inside a list, inflateInto with the RecyclerView is the call that keeps them.
     */
    public static RecordWorkerItemBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null);
    }

    /**
     * parent is used only to build the root's LayoutParams. With attachToRoot false the row stays
     * detached, as RecyclerView expects for newly created item views, and the list adds it itself.
     * Passing null gives the same result as inflate.
     */
    public static RecordWorkerItemBinding inflateInto(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.recycler_item_view_record_worker, parent, false);
        // i tracks the ID being checked so the final throw can name it. The three Flow checks come
        // first, so a layout missing both a Flow and a text view reports the Flow.
        int i = R.id.flowSumInfo1;
        if (((Flow) ViewBindings.findChildViewById(rootView, R.id.flowSumInfo1)) != null) {
            i = R.id.flowSumInfo2;
            if (((Flow) ViewBindings.findChildViewById(rootView, R.id.flowSumInfo2)) != null) {
                i = R.id.flowWorkType;
                if (((Flow) ViewBindings.findChildViewById(rootView, R.id.flowWorkType)) != null) {
                    i = R.id.invalidDivider;
                    // No cast here, unlike the other lookups. Only the presence of invalidDivider
                    // is verified.
                    View invalidDivider = ViewBindings.findChildViewById(rootView, R.id.invalidDivider);
                    if (invalidDivider != null) {
                        i = R.id.invalidGroup;
                        Group invalidGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.invalidGroup);
                        if (invalidGroup != null) {
                            i = R.id.ivAvatar;
                            // The ivAvatar ID becomes the avatar field. The cast to ImageView
                            // means a different view type with this ID throws ClassCastException.
                            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
                            if (avatar != null) {
                                i = R.id.tvAge;
                                TextView age = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAge);
                                if (age != null) {
                                    i = R.id.tvCertOk;
                                    TextView certOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCertOk);
                                    if (certOk != null) {
                                        i = R.id.tvGender;
                                        TextView gender = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGender);
                                        if (gender != null) {
                                            i = R.id.tvIntro;
                                            TextView intro = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIntro);
                                            if (intro != null) {
                                                i = R.id.tvInvalidReason;
                                                TextView invalidReason = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvInvalidReason);
                                                if (invalidReason != null) {
                                                    i = R.id.tvMainWorkType;
                                                    TextView mainWorkType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMainWorkType);
                                                    if (mainWorkType != null) {
                                                        i = R.id.tvName;
                                                        TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                        if (name != null) {
                                                            i = R.id.tvNation;
                                                            TextView nation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNation);
                                                            if (nation != null) {
                                                                i = R.id.tvSecWorkType;
                                                                TextView secWorkType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSecWorkType);
                                                                if (secWorkType != null) {
                                                                    i = R.id.tvWantLoc;
                                                                    TextView wantLoc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWantLoc);
                                                                    if (wantLoc != null) {
                                                                        i = R.id.tvWorkAge;
                                                                        TextView workAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWorkAge);
                                                                        if (workAge != null) {
                                                                            i = R.id.tvWorkStatus;
                                                                            TextView workStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWorkStatus);
                                                                            if (workStatus != null) {
                                                                                i = R.id.viewDate;
                                                                                TextView viewDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.viewDate);
                                                                                if (viewDate != null) {
                                                                                    // Reached only when all 17 lookups succeeded. The
                                                                                    // arguments follow the constructor's order, in which
                                                                                    // invalidDivider and invalidGroup come right after
                                                                                    // the root, not the order of the field declarations.
                                                                                    // Many arguments are TextViews, so a swap would
                                                                                    // compile but bind the wrong views.
                                                                                    return new RecordWorkerItemBinding((ConstraintLayout) rootView, invalidDivider, invalidGroup, avatar, age, certOk, gender, intro, invalidReason, mainWorkType, name, nation, secWorkType, wantLoc, workAge, workStatus, viewDate);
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
        // Example: if tvIntro is missing, i was set to R.id.tvIntro just before that lookup, every
        // later check is skipped, and the message names tvIntro's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Stores the views with no checks. Only inflateInto guarantees that they are non-null and come
     * from one tree.
     */
    public RecordWorkerItemBinding(ConstraintLayout rootView2, View invalidDivider2, Group invalidGroup2, ImageView avatar2, TextView age2, TextView certOk2, TextView gender2, TextView intro2, TextView invalidReason2, TextView mainWorkType2, TextView name2, TextView nation2, TextView secWorkType2, TextView wantLoc2, TextView workAge2, TextView workStatus2, TextView viewDate2) {
        this.rootView = rootView2;
        this.invalidDivider = invalidDivider2;
        this.invalidGroup = invalidGroup2;
        this.avatar = avatar2;
        this.age = age2;
        this.certOk = certOk2;
        this.gender = gender2;
        this.intro = intro2;
        this.invalidReason = invalidReason2;
        this.mainWorkType = mainWorkType2;
        this.name = name2;
        this.nation = nation2;
        this.secWorkType = secWorkType2;
        this.wantLoc = wantLoc2;
        this.workAge = workAge2;
        this.workStatus = workStatus2;
        this.viewDate = viewDate2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
