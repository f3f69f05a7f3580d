/*
 * A text button that counts down once per second, stays disabled while counting and shows a given
 * text when time runs out. CountDownTextTimer drives the widget through CountDownTimer callbacks,
 * and the button holds the current timer and cancels it when detached from the window. The wait
 * time and the first and retry texts are plain fields with setters. Each constructor sets both
 * texts to the core_send_sms_code string.
 */
package com.jalrelor.miaokaigong.core.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrelor.miaokaigong.R;

public class CountDownButton extends AppCompatTextView {

    public interface CountDownListener {
    }

    public static final class CountDownTextTimer extends CountDownTimer {
        public final Context appContext;
        public final TextView widget;
        public boolean finished = true;
        public final CharSequence finishText;

        public CountDownTextTimer(
                int settingSeconds,
                CountDownButton widget,
                CharSequence finishText
        ) {
            // The total is settingSeconds times 1000 computed as a long, so large values don't
            // overflow int, with one tick per second.
            super(settingSeconds * 1000L, 1000L);

            appContext = widget.getContext().getApplicationContext();
            this.widget = widget;
            this.finishText = finishText;
        }

        @Override
        public final void onTick(long millisLeft) {
            if (finished) {
                finished = false;
            }

            // Adding one keeps the display from reaching zero while counting: with 59,400 ms left,
            // 59,400 / 1000 is 59, shown as 60; with 400 ms left it shows 1.
            final int seconds = (int) (millisLeft / 1000) + 1;
            widget.setEnabled(false);
            widget.setText(appContext.getString(R.string.core_seconds_countdown, seconds));
        }

        @Override
        public final void onFinish() {
            // Reverses what every tick set: the finish text replaces the countdown and the widget
            // is enabled again.
            widget.setText(finishText);
            widget.setEnabled(true);
            finished = true;
        }
    }

    public int waitTimeoutInSeconds = 60;
    public CharSequence firstText = "";
    public CharSequence retryText = "";

    public CountDownTextTimer timer;

    public CountDownButton(Context context) {
        super(context);
        firstText = retryText = getContext().getString(R.string.core_send_sms_code);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstText = retryText = getContext().getString(R.string.core_send_sms_code);
    }

    public CountDownButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        firstText = retryText = getContext().getString(R.string.core_send_sms_code);
    }

    public void setCountDownTimerListener(CountDownListener l) {
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling stops further onTick and onFinish calls from touching the detached view, and
        // clearing the field drops the reference to the timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDetachedFromWindow();
    }

    public void setWaitTimeoutInSeconds(int waitTimeoutInSeconds) {
        this.waitTimeoutInSeconds = waitTimeoutInSeconds;
    }

    public void setFirstText(CharSequence firstText) {
        this.firstText = firstText;
    }

    public void setRetryText(CharSequence retryText) {
        this.retryText = retryText;
    }
}
