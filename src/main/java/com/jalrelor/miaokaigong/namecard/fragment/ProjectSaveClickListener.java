/*
 * Validates the project being edited in ProjectEditFragment and saves it through
 * NameCardViewModel.updateProject. It uses the same one-second click debounce as
 * IntroSaveClickListener, and the first failed check picks a single toast message.
 */
package com.jalrelor.miaokaigong.namecard.fragment;

import android.content.Context;
import android.view.View;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel;

import app.toast.ToastUtil;

import app.device.DeviceUtils;

public final class ProjectSaveClickListener implements View.OnClickListener {
    public final ProjectEditFragment fragment;

    public ProjectSaveClickListener(ProjectEditFragment projectEditFragment) {
        this.fragment = projectEditFragment;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag(R.id.last_click_time);
        Long lastClickTime;
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within a second.
        if (lastClickTime == null || currentTimeMillis - lastClickTime > 1000L) {
            view.setTag(R.id.last_click_time, Long.valueOf(currentTimeMillis));
            ProjectEditFragment fragment = this.fragment;
            Context context;
            int messageRes;
            // The checks run in a fixed order: name, location code, end time, description. A
            // project with a name but no proCode and no description reports only the missing
            // location.
            if (kotlin.text.StringsKt.isBlank(fragment.project.name)) {
                context = DeviceUtils.getAppContext();
                messageRes = R.string.project_list_empty_name;
            } else if (fragment.project.proCode.length() == 0) {
                context = DeviceUtils.getAppContext();
                messageRes = R.string.project_list_empty_location;
            } else {
                NameCardDetail.Project project = fragment.project;
                if (project.endTime == null) {
                    context = DeviceUtils.getAppContext();
                    messageRes = R.string.project_list_empty_end_time;
                } else {
                    if (!kotlin.text.StringsKt.isBlank(project.desc)) {
                        NameCardViewModel viewModel = (NameCardViewModel) fragment.getViewModel();
                        NameCardDetail.Project currentProject = fragment.project;
                        // The return skips the shared toast below; this is the only path that
                        // saves.
                        viewModel.updateProject(currentProject);
                        return;
                    }
                    context = DeviceUtils.getAppContext();
                    messageRes = R.string.project_list_empty_desc;
                }
            }
            // Every failed check reaches here with context and messageRes set by its own branch.
            ToastUtil.show(context.getString(messageRes));
        }
    }
}
