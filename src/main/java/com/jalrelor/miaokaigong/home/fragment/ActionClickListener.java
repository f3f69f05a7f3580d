package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;

/**
 * 处理操作按钮点击事件的监听器
 */
public final class ActionClickListener implements View.OnClickListener {
    // Fragment 的引用
    public final CertBenefitFragment fragment;
    
    /**
     * 构造函数，接收 Fragment 实例
     * @param fragment 关联的 Fragment 实例
     */
    public ActionClickListener(CertBenefitFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unlike the other listeners here, there is no one-second guard, so every tap calls
     * finishWithResult.
     */
    @Override
    /**
     * 点击事件处理方法
     * @param view 被点击的视图
     */
    public final void onClick(View view) {
        // 完成 Fragment 操作
        this.fragment.finishWithResult();
    }
}
