/*
 * Keeps the tvDescCount label in step with its text field by formatting the current length and the
 * fixed 150 into comm_text_count_format on every change.
 */
package com.jalrelor.miaokaigong.job;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalrelor.miaokaigong.R;

public final class PublishJobTextCountWatcher implements TextWatcher {

  public final PublishJobActivity activity;

  public PublishJobTextCountWatcher(PublishJobActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // A null sequence counts as 0, and typing "abc" passes 3 and 150.
    activity.getBinding().tvDescCount.setText(
        activity.getString(R.string.comm_text_count_format,
            (s == null ? 0 : s.length()),
            150
        ));
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }
}
