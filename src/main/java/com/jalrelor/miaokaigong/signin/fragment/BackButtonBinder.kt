/*
 * Sets up a toolbar button passed in as an argument: back icon, colour filter, shown, and a tap
 * handler.
 */
package com.jalrelor.miaokaigong.signin.fragment

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.jalrelor.miaokaigong.R

/**
 * Makes the toolbar's left button a back button tinted [color]; a tap goes back as the system back
 * key does (the exchange page pops to the sign-in page, the sign-in page closes its screen).
 */
class BackButtonBinder(@ColorInt private val color: Int, private val fragment: Fragment) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        button.setImageResource(R.drawable.comm_ic_toolbar_back)
        button.setColorFilter(color)
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            // Goes through the dispatcher rather than finishing, so the back callbacks the
            // activity or its fragments registered decide the step.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
