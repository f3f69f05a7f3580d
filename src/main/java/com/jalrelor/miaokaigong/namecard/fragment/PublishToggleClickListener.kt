/*
 * Toggles the name card between published and closed on each tap, showing a loading dialog and
 * asking the view model to change the state. Taps within 3 seconds of the last accepted one are
 * dropped, using a timestamp stored as a view tag. Publishing needs the policy checkbox ticked;
 * otherwise the policy row shakes and the device vibrates.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.TextView
import android.content.res.Resources
import android.util.TypedValue
import app.device.DeviceUtils
import app.dialog.loadingDialog
import com.jalrelor.miaokaigong.R
import enums.CardState

class PublishToggleClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = v as TextView
        // No card in the view model means the tap is ignored.
        val cardState = fragment.nameCardViewModel.card.value?.cardState ?: return
        when (cardState) {
            CardState.PUBLISHED -> {
                // Ignore repeated clicks within 3 seconds
                var ignore = false
                val now = System.currentTimeMillis()
                val tag = view.getTag(R.id.last_click_time)
                if (tag != null) {
                    // The tag is only ever set here to a Long. For example, a tap 2000 ms after
                    // the last accepted one is dropped, and because the stored time is not
                    // refreshed then, the 3-second window still counts from that earlier tap.
                    if (now - (tag as Long) < 3000L) {
                        ignore = true
                    }
                    if (!ignore) {
                        view.setTag(R.id.last_click_time, now)
                    }
                } else {
                    view.setTag(R.id.last_click_time, now)
                }
                if (ignore)
                    return

                fragment.setLoadingDialog(loadingDialog(fragment, ClosingTextSetter(fragment)))
                fragment.nameCardViewModel.updateCardState(CardState.CLOSED)
            }
            CardState.CLOSED -> {
                val isSigned = fragment.binding.cbPolicy.isChecked
                if (isSigned) {
                    // Ignore repeated clicks within 3 seconds
                    var ignore = false
                    val now = System.currentTimeMillis()
                    val tag = view.getTag(R.id.last_click_time)
                    if (tag != null) {
                        if (now - (tag as Long) < 3000L) {
                            ignore = true
                        }
                        if (!ignore) {
                            view.setTag(R.id.last_click_time, now)
                        }
                    } else {
                        view.setTag(R.id.last_click_time, now)
                    }
                    if (ignore) {
                        return
                    } else {
                        fragment.setLoadingDialog(loadingDialog(fragment, PublishingTextSetter(fragment)))
                        fragment.nameCardViewModel.updateCardState(CardState.PUBLISHED)
                    }
                } else {
                    // Resetting the offset first makes a repeated shake start from rest. The
                    // 1.5-cycle interpolator swings the row between plus and minus 10 dp over 300
                    // ms and ends back at 0.
                    fragment.binding.llPolicy.translationX = 0f
                    fragment.binding.llPolicy.animate()
                        .setDuration(300)
                        .setInterpolator(CycleInterpolator(1.5f))
                        .translationX(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics))
                    DeviceUtils.vibrate()
                }
            }
            else -> {
                // Any other card state leaves the tap without effect.
                return
            }
        }
    }
}
