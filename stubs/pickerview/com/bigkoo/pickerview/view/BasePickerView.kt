// Stand-in for Android-PickerView's BasePickerView (the library is not served): a panel at the
// bottom of the decor view with cancel / confirm buttons above up to three wheels.
package com.bigkoo.pickerview.view

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnCancelListener
import com.bigkoo.pickerview.listener.OnDismissListener

abstract class BasePickerView(@JvmField protected val mPickerOptions: PickerOptions) {

    private var onDismissListener: OnDismissListener? = null
    private var onCancelListener: OnCancelListener? = null
    private var rootView: FrameLayout? = null

    /** The wheels shown, left to right. */
    protected val wheels = mutableListOf<NumberPicker>()

    fun setOnDismissListener(listener: OnDismissListener?): BasePickerView {
        onDismissListener = listener
        return this
    }

    fun setOnCancelListener(listener: OnCancelListener?): BasePickerView {
        onCancelListener = listener
        return this
    }

    fun isShowing(): Boolean = rootView?.parent != null

    fun show() {
        if (isShowing()) return
        val context = mPickerOptions.context ?: return
        val decor = mPickerOptions.decorView ?: return
        val root = FrameLayout(context)
        root.setBackgroundColor(0x60000000)
        root.isClickable = true
        root.setOnClickListener { cancel() }
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.setBackgroundColor(Color.WHITE)
        panel.isClickable = true
        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        val cancel = Button(context).apply { text = "取消" }
        cancel.setOnClickListener {
            mPickerOptions.cancelListener?.onClick(it)
            cancel()
        }
        val confirm = Button(context).apply { text = "确定" }
        confirm.setOnClickListener {
            returnData(it)
            dismiss()
        }
        bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        panel.addView(bar)
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        wheels.clear()
        for (i in 0 until wheelCount()) {
            val wheel = NumberPicker(context)
            wheel.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            wheels.add(wheel)
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        panel.addView(row)
        fillWheels()
        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        decor.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        rootView = root
    }

    /**
     * The panel is removed at once, with no slide-out animation as in the library, so the dismiss
     * listener runs right away instead of after an animation ends.
     */
    fun dismiss() {
        val root = rootView ?: return
        (root.parent as? ViewGroup)?.removeView(root)
        rootView = null
        onDismissListener?.onDismiss(this)
    }

    private fun cancel() {
        if (!isShowing()) return
        onCancelListener?.onCancel()
        dismiss()
    }

    /** Sets a wheel's texts and selection, keeping the selection inside the list. */
    protected fun setWheel(wheel: NumberPicker, texts: List<String>, selected: Int) {
        val shown = texts.ifEmpty { listOf("") }
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = shown.size - 1
        wheel.displayedValues = shown.toTypedArray()
        wheel.wrapSelectorWheel = false
        wheel.value = selected.coerceIn(0, shown.size - 1)
        wheel.setTextSizeIfPossible(mPickerOptions.textSizeContent)
    }

    /**
     * Only the text size from the options' styling is applied, and only from API 29; the colours
     * and line spacing go unread, unlike the library's wheels, which use them all.
     */
    private fun NumberPicker.setTextSizeIfPossible(sp: Int) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
        }
    }

    protected abstract fun wheelCount(): Int

    protected abstract fun fillWheels()

    protected abstract fun returnData(v: View?)
}
