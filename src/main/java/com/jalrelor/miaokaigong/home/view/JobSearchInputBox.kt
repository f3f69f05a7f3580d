/*
 * Search box view that inflates its layout into itself, checks that the keyword EditText and
 * search icon exist, and exposes the keyword through text. Any keyboard editor action passes the
 * current keyword to onSearch, and tapping the box brings up the keyboard. onSearch is read when
 * the event fires, so it can be set any time after construction.
 */
package com.jalrelor.miaokaigong.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrelor.miaokaigong.R
import app.binding.ItemHomeJobSearchBinding
import androidx.viewbinding.ViewBindings
import keyboard.ShowKeyboard

/**
 * 首页搜索框
 */
class JobSearchInputBox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  val binding: ItemHomeJobSearchBinding
  var onSearch: ((CharSequence) -> Unit)? = null

  var text: String
    get() = binding.etKeyword.text.toString()
    set(value) = binding.etKeyword.setText(value)

  init {
    // Passing this as root attaches the inflated children directly to the box, so lookups below
    // search this view.
    LayoutInflater.from(getContext()).inflate(R.layout.item_home_job_search, this)
    // Required child views; a missing one fails like generated view binding
    val etKeyword = ViewBindings.findChildViewById<EditText>(this, R.id.etKeyword)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.etKeyword))
    // Looked up only to fail fast when absent; the icon reference is not kept.
    ViewBindings.findChildViewById<ImageView>(this, R.id.ivSearch)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ivSearch))
    binding = ItemHomeJobSearchBinding(this, etKeyword)
    binding.run {
      etKeyword.setOnEditorActionListener { _, _, _ ->
        onSearch?.invoke(etKeyword.text)
        // Returning true consumes the action, so the EditText does not run its default handling
        // afterwards.
        true
      }
      // Posting with zero delay runs ShowKeyboard after the current click finishes rather than
      // inside it.
      setOnClickListener { etKeyword.postDelayed(ShowKeyboard(etKeyword), 0) }
    }
  }

  companion object {
    const val INITIAL_VALUE = 0
  }
}
