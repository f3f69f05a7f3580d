/*
 * Builds the card for the publish dialog. It inflates the dialog layout, uses its root as the card
 * content and gives that root a rounded background. The worker and job buttons each get a click
 * listener that receives this card, and the card's onAction field holds the handler passed in.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import app.binding.PublishDialogBinding;
import app.device.DeviceUtils;
import app.device.DrawableUtils;
import com.jalrelor.miaokaigong.home.PublishTabActionHandler;
import widget.BaseCardView;

public final class ActionCardView extends BaseCardView {

    public final kotlin.jvm.functions.Function1<PublishTarget, kotlin.Unit> onAction;

    public ActionCardView(Context context, PublishTabActionHandler publishTabActionHandler) {
        super(context);
        this.onAction = publishTabActionHandler;
        PublishDialogBinding inflate = PublishDialogBinding.inflate(LayoutInflater.from(context));
        contentView = inflate.rootView;
        // Unit 1 is dip, so the corner radius is 24 dp converted to pixels and rounded; at density
        // 3.0 that gives 72 px.
        contentView.setBackground(DrawableUtils.createRoundedBackground(kotlin.math.MathKt.roundToInt(
                TypedValue.applyDimension(1, 24, DeviceUtils.getAppContext().getResources().getDisplayMetrics()))));
        WorkerClickListener workerClickListener = new WorkerClickListener(this);
        inflate.btnWorker.setOnClickListener(workerClickListener);
        JobClickListener jobClickListener = new JobClickListener(this);
        inflate.btnJob.setOnClickListener(jobClickListener);
    }
}
