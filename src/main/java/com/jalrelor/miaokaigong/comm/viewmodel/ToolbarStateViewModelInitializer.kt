/*
 * Returns a ViewModel initializer that ignores its CreationExtras and always passes defaultTitle.
 */
package com.jalrelor.miaokaigong.comm.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

fun toolbarStateViewModelInitializer(defaultTitle: String): (CreationExtras) -> ToolbarStateViewModel = {
    ToolbarStateViewModel(defaultTitle)
}
