/*
 * When the signed-in user's info has a work status, shows a dropdown popup below MineFragment's
 * work status text with an on row and an off row. The labels come from string resources. The arrow
 * next to the text turns 180 degrees while the popup is open, and DropdownDismissListener turns it
 * back on close. PopupToggleLambda is applied once to mark the stored status. Both rows then get
 * click listeners around one WorkStatusLambda, which holds that toggle, the fragment and the popup
 * window.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.core.account.AccountManager;
import com.jalrelor.miaokaigong.core.account.model.User;
import com.jalrelor.miaokaigong.core.account.model.UserInfo;

import app.binding.MineFragmentBinding;
import app.binding.WorkStatusItemBinding;
import app.binding.WorkStatusPopupBinding;
import com.jalrelor.miaokaigong.job.model.WorkStatus;

public final class JobStatusPopupClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public JobStatusPopupClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    // 处理工作状态弹出菜单的点击事件
    @Override
    public final void onClick(View view) {
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long currentTimeMillis = System.currentTimeMillis();
        // The popup is debounced like the other MineFragment taps. A second tap within 1000 ms
        // cannot open a second popup on top of the first.
        if (lastClickTime == null || currentTimeMillis - lastClickTime.longValue() > 1000) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            TextView textView = (TextView) view;
            MineFragment mineFragment = this.fragment;
            UserInfo userInfo;
            WorkStatus workStatus;
            User user = (User) AccountManager.Companion.getInstance().getUser().getValue();
            // The chained assignments stop at the first null. With no user, no userInfo or no
            // workStatus, the tap only updates the debounce tag.
            if (user != null && (userInfo = user.userInfo) != null && (workStatus = userInfo.workStatus) != null) {
                LayoutInflater inflater = mineFragment.getLayoutInflater();
                WorkStatusPopupBinding workStatusPopupBinding = WorkStatusPopupBinding.inflate(inflater);
                TextView textView2 = workStatusPopupBinding.includeOn.tvWorkStatus;
                Context context = mineFragment.getContext();
                String str = "";
                String string;
                // The label falls back to an empty string when the fragment is detached and
                // getContext() returns null.
                if (context == null || (string = context.getString(R.string.home_job_work_status_on)) == null) {
                    string = "";
                }
                textView2.setText(string);
                WorkStatusItemBinding workStatusItemBinding = workStatusPopupBinding.includeOff;
                TextView textView3 = workStatusItemBinding.tvWorkStatus;
                Context context1 = mineFragment.getContext();
                // The off label has the same null fallback, written as nested checks on the preset
                // empty str.
                if (context1 != null) {
                    String string2 = context1.getString(R.string.home_job_work_status_off);
                    if (string2 != null) {
                        str = string2;
                    }
                }
                textView3.setText(str);
                // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height. The window starts
                // unfocusable and is made focusable next, so it receives key events such as Back
                // while shown.
                final PopupWindow popupWindow = new PopupWindow(workStatusPopupBinding.rootView, -1, -2, false);
                popupWindow.setFocusable(true);
                // The dismiss listener is attached before the popup is shown, so any dismissal
                // restores the arrow.
                popupWindow.setOnDismissListener(new DropdownDismissListener(mineFragment));
                // The popup is anchored to workStatusText in the fragment binding, and the arrow
                // rotation starts right after it is shown.
                popupWindow.showAsDropDown(((MineFragmentBinding) mineFragment.getBinding()).workStatusText);
                ((MineFragmentBinding) mineFragment.getBinding()).downArrow.animate().setDuration(300L).rotation(180.0F);
                final kotlin.jvm.functions.Function1<WorkStatus, kotlin.Unit> popupToggleLambda = new PopupToggleLambda(workStatusPopupBinding);
                // Invoked once with the stored status, so the popup's initial state matches the
                // account before any row is tapped.
                popupToggleLambda.invoke(workStatus);
                final WorkStatusLambda workStatusLambda = new WorkStatusLambda(popupToggleLambda, mineFragment, popupWindow);
                // The on row and the off row wrap the same WorkStatusLambda instance. Both
                // therefore act on the same toggle, fragment and popup window.
                workStatusPopupBinding.includeOn.rootView.setOnClickListener(new WorkStatusOnClickListener(workStatusLambda));
                workStatusItemBinding.rootView.setOnClickListener(new WorkStatusOffClickListener(workStatusLambda));
            }
        }
    }
}
