/*
 * Vertical filter bar with a location row and a work-type row, each showing a label and an arrow,
 * followed by a thin divider. Labels start at placeholder strings, and a row click passes its
 * label to the matching callback, with the placeholder turned into an empty string. toggleLocation
 * and toggleWorkType flip a private expanded flag and turn the matching arrow to 180 or back to 0
 * degrees. Clicks never toggle on their own, so callers must call the toggles to keep each arrow
 * and flag in step.
 */
package com.jalrelor.miaokaigong.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.jalrelor.miaokaigong.R
import app.binding.PullDownBoxBinding

/**
 * 筛选框
 */
class PullDownBox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Attaching during construction adds the rows before the divider added in init, so the divider
   * sits last.
   */
  val binding = PullDownBoxBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Setting the placeholder text here makes the next click report an empty string.
   */
  var location
    get() = binding.location.pullDownText.text.toString()
    set(value) {
      binding.location.pullDownText.text = value
    }
  var workType
    get() = binding.workType.pullDownText.text.toString()
    set(value) {
      binding.workType.pullDownText.text = value
    }
  private var locationExpanded: Boolean = false
  private var workTypeExpanded: Boolean = false
  var onLocationClick: ((String) -> Unit)? = null
  var onWorkTypeClick: ((String) -> Unit)? = null


  init {
    orientation = VERTICAL
    binding.location.pullDownText.text = getNonLocationText()
    locationExpanded = false
    // Arrow starts collapsed, animating to 0 degrees over 300 ms.
    binding.location.pullDownArrow.animate().setDuration(300).rotation(0f).start()
    binding.workType.pullDownText.text = getNonWorkTypeText()
    workTypeExpanded = false
    binding.workType.pullDownArrow.animate().setDuration(300).rotation(0f).start()

    binding.location.root.setOnClickListener {
      val value = binding.location.pullDownText.text.toString()
      // For example, an untouched label equals getNonLocationText(), so the callback receives "".
      onLocationClick?.invoke(if (value == getNonLocationText()) "" else value)
    }
    binding.workType.root.setOnClickListener {
      val value = binding.workType.pullDownText.text.toString()
      onWorkTypeClick?.invoke(if (value == getNonWorkTypeText()) "" else value)
    }

    // 分割线
    addView(View(context).apply {
      // Half a dp is converted with the system density and truncated; at density 3 that gives 1.5,
      // so 1 pixel.
      layoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, Resources.getSystem().displayMetrics).toInt())
      background = ContextCompat.getDrawable(context, R.color.divider_gray)
    })
  }

  /**
   * Each call flips the state: collapsed turns the arrow to 180 degrees, expanded turns it back to
   * 0.
   */
  fun toggleLocation(){
    if (locationExpanded){
      locationExpanded = false
      binding.location.pullDownArrow.animate().setDuration(300).rotation(0f).start()
    }else{
      locationExpanded = true
      binding.location.pullDownArrow.animate().setDuration(300).rotation(180f).start()
    }
  }

  fun toggleWorkType(){
    if (workTypeExpanded){
      workTypeExpanded = false
      binding.workType.pullDownArrow.animate().setDuration(300).rotation(0f).start()
    }else{
      workTypeExpanded = true
      binding.workType.pullDownArrow.animate().setDuration(300).rotation(180f).start()
    }
  }

  /**
   * Placeholder label, also compared against in the click handler to detect no selection.
   */
  fun getNonLocationText(): String = context.getString(R.string.home_job_query_loc)

  fun getNonWorkTypeText(): String = context.getString(R.string.home_job_query_work_type)
}
