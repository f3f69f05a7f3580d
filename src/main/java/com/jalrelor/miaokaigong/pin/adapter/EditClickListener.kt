/*
 * Forwards the click to the adapter's onEditClick without reading any row position.
 */
package com.jalrelor.miaokaigong.pin.adapter

import android.view.View

/**
 * 最后的设置按钮：交给 onEditClick
 */
class EditClickListener(private val adapter: BasePinAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onEditClick()
    }
}
