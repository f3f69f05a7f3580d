/*
 * Click listener for the name card screen. Once the detail has loaded, it hides the more button
 * and gives the project adapter the detail's full project list.
 */
package com.jalrelor.miaokaigong.job

import android.view.View

class NameCardDetailClickListener(val detailActivity: NameCardDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        (detailActivity.nameCardViewModel.nameCardDetail.value)?.let { detail ->
            val button = detailActivity.binding.btnProjectMore
            if (button.visibility != View.GONE) {
                button.visibility = View.GONE
            }
            // The whole projects list is replaced, so every row is redrawn; while nameCardDetail
            // has no value, nothing changes.
            detailActivity.projectAdapter.run {
                this.projects = detail.projects
                this.notifyDataSetChanged()
            }
        }
    }
}
