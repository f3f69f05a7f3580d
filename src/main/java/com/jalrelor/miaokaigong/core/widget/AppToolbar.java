package com.jalrelor.miaokaigong.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrelor.miaokaigong.R;

import corebinding.AppToolbarBinding;

import views.ViewLookup;

import listener.ToolbarBackClickListener;

import callback.ClickAction;

/**
 * 工具栏
 */
public final class AppToolbar extends RelativeLayout {
    public final AppToolbarBinding binding;

    public AppToolbar(Context context) {
        this(context, null);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's children directly under this
        // RelativeLayout, so the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.core_app_toolbar, this);
        // missingId always names the next view still to be checked, so the exception reports the
        // first absent one in the order btnLeft, btnRight, tvTitle.
        int missingId = R.id.btnLeft;
        ImageView btnLeft = (ImageView) ViewLookup.findChildViewById(this, R.id.btnLeft);
        if (btnLeft != null) {
            missingId = R.id.btnRight;
            // btnRight must be present even though the binding does not keep it.
            if ((ImageView) ViewLookup.findChildViewById(this, R.id.btnRight) != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewLookup.findChildViewById(this, R.id.tvTitle);
                if (tvTitle != null) {
                    binding = new AppToolbarBinding(this, btnLeft, tvTitle);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces whatever icon btnLeft had with the back icon and makes it visible before attaching
     * the wrapped listener.
     */
    public static void setBackListener(AppToolbar view, ClickAction l) {
        final AppToolbarBinding b = view.binding;
        b.btnLeft.setImageResource(R.drawable.comm_ic_toolbar_back);
        b.btnLeft.setVisibility(View.VISIBLE);
        b.btnLeft.setOnClickListener(new ToolbarBackClickListener(l));
    }

    // defaultsMask: bit 0b10 uses black as text color, bit 0b100 sets text size 16 (otherwise 0)
    public static void setTitleRes(
            AppToolbar view, int textRes, int textColor, int defaultsMask
    ) {
        // Bit 0b10 discards the caller's textColor. Bit 0b1 is never read.
        if ((defaultsMask & 0b10) != 0) {
            int defColor = i1.b_2.c_2.a(view.getContext(), R.color.black);
            textColor = defColor;
        }

        int textSize = (defaultsMask & 0b100) != 0 ? 16 : 0;

        CharSequence seq = view.getContext().getString(textRes);

        final AppToolbarBinding b = view.binding;
        b.tvTitle.setText(seq);
        b.tvTitle.setTextColor(textColor);
        b.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    /**
     * Always black at 16 dip, the same as setTitleRes with mask 0b110 but with literal text.
     */
    public static void setTitleText(AppToolbar view, CharSequence text) {
        final int textColor = i1.b_2.c_2.a(view.getContext(), R.color.black);
        final int textSize = 16;

        final AppToolbarBinding b = view.binding;
        b.tvTitle.setText(text);
        b.tvTitle.setTextColor(textColor);
        b.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }
}
