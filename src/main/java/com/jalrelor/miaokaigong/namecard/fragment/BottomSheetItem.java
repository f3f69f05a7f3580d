/*
 * Shows the publishing rules in a bottom sheet dialog with an agree button. The caller's action is
 * kept on the dialog, and the dialog is handed to AgreeClickListener.
 */
package com.jalrelor.miaokaigong.namecard.fragment;

import android.os.Build;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.binding.PublishRuleFragmentBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalrelor.miaokaigong.core.util.span.SpanBuilderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import util.BackgroundUtils;

public final class BottomSheetItem extends BottomSheetDialog {
    public final Function0<Unit> callback;

    public BottomSheetItem(FragmentActivity activity, Function0<Unit> action) {
        super(activity);
        this.callback = action;
        PublishRuleFragmentBinding inflate = PublishRuleFragmentBinding.inflate(LayoutInflater.from(activity));
        setContentView(inflate.root);
        if (Build.VERSION.SDK_INT < 31) {
            // Mode 2 is View.OVER_SCROLL_NEVER, applied only before API 31; from API 31 on, the
            // default over-scroll is left in place.
            inflate.scroller.setOverScrollMode(2);
        }
        inflate.btnAgree.setOnClickListener(new AgreeClickListener(this));
        inflate.root.setBackground(BackgroundUtils.createBackground(0, 3));
        // The rule text is styled by applying PublishRuleSpanBuilder to tvRule.
        SpanBuilderKt.buildSpan(inflate.tvRule, PublishRuleSpanBuilder.INSTANCE);
    }
}
