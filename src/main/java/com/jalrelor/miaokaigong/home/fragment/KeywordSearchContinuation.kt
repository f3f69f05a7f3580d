/*
 * Validates a search keyword. An empty one shows a toast and stops; otherwise, once ensureLoggedIn
 * succeeds, the keyword is written to the view model's title.
 */
package com.jalrelor.miaokaigong.home.fragment

import com.jalrelor.miaokaigong.login.ensureLoggedIn
import app.toast.ToastUtil

internal class KeywordSearchContinuation(
    private val keyword: CharSequence,
    private val fragment: JobFragment,
) {

    suspend fun execute() {
        if (keyword.length <= 0) {
            ToastUtil.show("关键字不能为空")
        } else if (ensureLoggedIn(fragment)) {
            fragment.viewModel.title.value = keyword.toString()
        }
    }
}
