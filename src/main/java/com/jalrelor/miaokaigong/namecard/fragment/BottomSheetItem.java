package com.jalrelor.miaokaigong.namecard.fragment;

import android.os.Build;
import android.view.LayoutInflater;

import androidx.fragment.app.q_2;

import app.binding.PublishRuleFragmentBinding;

import dialog.BaseDialog;

import functions.Action;

import lang.UnitValue;

import util.BackgroundUtils;

public final class BottomSheetItem extends BaseDialog {
    public final Action<UnitValue> callback;

    public BottomSheetItem(q_2 activity, Action action) {
        super(activity);
        this.callback = action;
        PublishRuleFragmentBinding inflate = PublishRuleFragmentBinding.inflate(LayoutInflater.from(activity));
        // The inflated root becomes the dialog's content, and useContentView is set to match.
        this.contentView = inflate.root;
        this.useContentView = true;
        // 2 is View.OVER_SCROLL_NEVER. Over-scroll is turned off only below API 31.
        if (Build.VERSION.SDK_INT < 31) {
            inflate.scroller.setOverScrollMode(2);
        }
        // The agree button gets this dialog through AgreeClickListener.
        inflate.btnAgree.setOnClickListener(new AgreeClickListener(this));
        inflate.root.setBackground(BackgroundUtils.createBackground(0, 3));
        coil.a_2.l0(inflate.tvRule, PublishRuleSpanBuilder.INSTANCE);
    }
}
