/*
 * Trims the extra vertical space around a TextView's text by turning off font padding and applying
 * negative padding worked out from the paint's font metrics. This runs once, in the constructor.
 */
package com.jalrelor.miaokaigong.core.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// 去除安卓TextView上下的内边距
public class NoPaddingTextView extends AppCompatTextView {

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPadding();
    }

    private void initPadding() {
        setIncludeFontPadding(false);
        Paint.FontMetricsInt  fontMetrics = getPaint().getFontMetricsInt();
        // With top -40 and ascent -34 the difference is -6, giving 3 here and 9 for paddingBottom.
        // The padding is then -9 on top and -6 at the bottom.
        int paddingTop = (int) Math.ceil(Math.abs((fontMetrics.top - fontMetrics.ascent) / 2d));
        int paddingBottom = paddingTop + Math.abs(fontMetrics.top - fontMetrics.ascent);
        setPadding(0, -paddingBottom, 0, fontMetrics.top - fontMetrics.ascent);
    }
}
