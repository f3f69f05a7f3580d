/*
 * Shows a privacy-policy dialog that cannot be cancelled. It sizes its window, builds the body
 * text from five string resources with two tappable link ranges, and wires two buttons to the
 * constructor callbacks. Each link opens WebViewActivity with a title string and a fixed page
 * address. The exit button runs finishSplash and the agree button runs privacyAgreed, each after
 * dismissing, so the buttons are the only way to close the dialog.
 */
package com.jalrelor.miaokaigong.comm.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import app.binding.PrivacyDialogBinding
import app.device.DeviceUtils

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.webview.WebViewActivity

class PrivacyPolicyDialog(
    context: Context,
    finishSplash: () -> Unit,
    privacyAgreed: () -> Unit
) : Dialog(context, R.style.SplashPrivacyDialog) {

    /**
     * finishSplash is stored as onAgree and privacyAgreed as onDisagree; the button listeners
     * below decide which one runs, not these names.
     */
    private val onAgree: () -> Unit = finishSplash
    private val onDisagree: () -> Unit = privacyAgreed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With both turned off, back presses and outside taps leave the dialog open, so only the
        // two buttons close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val inflater = LayoutInflater.from(context)
        val binding = PrivacyDialogBinding.inflate(inflater)
        setContentView(binding.root)

        // --- Window size / position ---
        val screenSize = DeviceUtils.getScreenSize(context)
        // Width is the screen width minus 56dp, capped at 320dp; e.g. a 1080px screen at density 3
        // gives 1080 - 168 = 912, which is under the 960px cap, so 912 is used.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, context.resources.displayMetrics).toInt()
        val maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320f, context.resources.displayMetrics).toInt()
        val dialogWidth = (screenSize.width - margin)
            .takeIf { it <= maxWidth }
            ?: maxWidth

        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // --- Button actions ---

        binding.btnExit.setOnClickListener {
            // Dismisses first, then runs finishSplash, which is held in onAgree.
            dismiss()
            onAgree()
        }

        binding.btnAgree.setOnClickListener {
            // Dismisses first, then runs privacyAgreed, which is held in onDisagree.
            dismiss()
            onDisagree()
        }

        // --- Content text ---

        val contentSource = SpannableStringBuilder()

        contentSource.append(
            DeviceUtils.getAppContext().getString(R.string.splash_privacy_content_p1)
        )

        // start records where the p2 text begins, so the span below covers exactly that appended
        // text.
        var start = contentSource.length
        contentSource.append(
            DeviceUtils.getAppContext().getString(R.string.splash_privacy_content_p2)
        )

        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at the span's end, such as p3, out of the
        // link range.
        contentSource.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    context.startActivity(
                        WebViewActivity.createIntent(
                            context,
                            DeviceUtils.getAppContext().getString(R.string.user_agreement),
                            "https://www.app-site.example/userProtocol.html"
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Gives the link text a fixed color and drops the default underline.
                    ds.color = 0xFFFE4013.toInt()
                    ds.isUnderlineText = false
                }

            },
            start,
            contentSource.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        contentSource.append(
            DeviceUtils.getAppContext().getString(R.string.splash_privacy_content_p3)
        )

        // start is reused to mark where p4 begins for the second link.
        start = contentSource.length
        contentSource.append(
            DeviceUtils.getAppContext().getString(R.string.splash_privacy_content_p4)
        )

        contentSource.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    context.startActivity(
                        WebViewActivity.createIntent(
                            context,
                            DeviceUtils.getAppContext().getString(R.string.user_privacy),
                            "https://www.app-site.example/privateProtocol-APP.html"
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = 0xFFFE4013.toInt()
                    ds.isUnderlineText = false
                }

            },
            start,
            contentSource.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        contentSource.append(
            DeviceUtils.getAppContext().getString(R.string.splash_privacy_content_p5)
        )

        // Copies the builder into an immutable SpannedString for display.
        val finalContent = SpannedString(contentSource)

        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // highlight hides the tap background.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvContent.text = finalContent
    }
}
