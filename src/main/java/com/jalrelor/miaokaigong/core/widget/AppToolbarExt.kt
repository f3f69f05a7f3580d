/*
 * These extensions write straight into the toolbar's binding views. JvmName makes them static
 * methods of AppToolbarKt for Java callers, who take the toolbar as the first argument and get no
 * defaults for setTitleRes.
 */
@file:JvmName("AppToolbarKt")

package com.jalrelor.miaokaigong.core.widget

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.jalrelor.miaokaigong.R

/**
 * Replaces whatever icon btnLeft had with the back icon and makes it visible before attaching
 * the wrapped listener.
 */
fun AppToolbar.setBackListener(l: (ImageView) -> Unit) {
    val b = binding
    b.btnLeft.setImageResource(R.drawable.comm_ic_toolbar_back)
    b.btnLeft.visibility = View.VISIBLE
    // The listener receives the button, not the toolbar.
    b.btnLeft.setOnClickListener { l(b.btnLeft) }
}

/**
 * The title from a string resource, black at 16 dip unless the caller gives a colour.
 */
fun AppToolbar.setTitleRes(
    @StringRes textRes: Int,
    @ColorInt textColor: Int = ContextCompat.getColor(context, R.color.black),
    textSize: Int = 16
) {
    // The string is read once, so the title won't follow a later configuration change unless this
    // runs again.
    val seq: CharSequence = context.getString(textRes)

    val b = binding
    b.tvTitle.text = seq
    b.tvTitle.setTextColor(textColor)
    // Dip units ignore the user's font scale, so 16 stays 16 dip.
    b.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
}

/**
 * Always black at 16 dip, the same as setTitleRes with its defaults but with literal text.
 */
fun AppToolbar.setTitleText(text: CharSequence) {
    val textColor = ContextCompat.getColor(context, R.color.black)
    val textSize = 16

    val b = binding
    b.tvTitle.text = text
    b.tvTitle.setTextColor(textColor)
    b.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
}
