/*
 * Reacts only to the Done action of the name input. It trims the text, hides the keyboard, drops
 * focus and stores the id returned by updateCard in nameRequestId. Any other action returns false,
 * so it is left to the default handling.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.device.ActivityGuardHelper
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard

/**
 * 姓名：键盘的完成键保存输入的姓名；[type] 标明输入框，仅 1（姓名）一种
 */
class EditorActionListener(private val fragment: EditNameCardFragment, private val type: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val name = v.text.toString().trim()
        ActivityGuardHelper.hideKeyboard(fragment)
        v.clearFocus()
        fragment.nameRequestId = fragment.cardViewModel.updateCard(RequestUpdateNameCard(realName = name))
        return true
    }
}
