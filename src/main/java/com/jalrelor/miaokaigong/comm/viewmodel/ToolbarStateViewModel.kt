/*
 * Keeps a toolbar title as a StateFlow that starts at the constructor's title. Collectors of title
 * get the current value and then each change sent by updateTitle or restoreDefaultTitle.
 */
package com.jalrelor.miaokaigong.comm.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ToolbarStateViewModel(private val initialTitle: String) : BaseViewModel() {

    private val mutableTitle = MutableStateFlow(initialTitle)

    val title: StateFlow<String> = mutableTitle.asStateFlow()

    fun updateTitle(newTitle: String) {
        viewModelScope.launch {
            mutableTitle.emit(newTitle)
        }
    }

    /**
     * StateFlow drops a value equal to the current one, so this changes nothing for collectors
     * when the title is already the default.
     */
    fun restoreDefaultTitle() {
        viewModelScope.launch {
            mutableTitle.emit(initialTitle)
        }
    }
}
