/*
 * Deletes a certificate image when its item is clicked. Each call builds a DeleteCertCoroutine for
 * the clicked MediaItem and runs it as a new coroutine in the home view model's scope.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.home.viewmodel.DeleteCertCoroutine
import kotlinx.coroutines.launch
import com.jalrelor.miaokaigong.home.fragment.CertBenefitFragment as ParentFragment
import com.jalrelor.miaokaigong.core.model.MediaItem

/**
 * 处理图片点击事件
 */
class ImageItemClickHandler(private val fragment: ParentFragment) : (MediaItem, ImageView) -> Unit {

    override fun invoke(imageItem: MediaItem, imageView: ImageView) {
        val viewModel = fragment.homeViewModel
        viewModel.viewModelScope.launch { DeleteCertCoroutine(viewModel, imageItem)() }
    }
}
