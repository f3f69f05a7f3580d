/*
 * These are extensions on CertViewModel. submit checks avatar and banner before it launches the
 * commit. Each update function builds its coroutine object and invokes it at once.
 */
package com.jalrelor.miaokaigong.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.device.DeviceUtils
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.model.MediaItem
import kotlinx.coroutines.launch

/**
 * Commits the personal certification once both ID card sides are uploaded; otherwise one toast
 * asks for them. The outcome arrives on [CertViewModel.likes].
 */
fun CertViewModel.submit() {
    // Both avatar.value and banner.value must be non-empty; if either is empty, the toast is shown
    // instead.
    if (!avatar.value.isEmpty() && !banner.value.isEmpty()) {
        viewModelScope.launch { commitCertCoroutine() }
    } else {
        // The toast uses the application context, so no activity is needed to show it.
        ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.user_cert_pls_upload_id))
    }
}

/** The uploaded front side of the ID card. */
fun CertViewModel.updateIdFront(front: MediaItem) = UpdateIdFrontCoroutine(this, front)()

/** The uploaded back side of the ID card. */
fun CertViewModel.updateIdBehind(behind: MediaItem) = UpdateIdBehindCoroutine(this, behind)()

/** The uploaded business licence. */
fun CertViewModel.setBizLicence(licence: MediaItem) = UpdateBizLicenceCoroutine(this, licence)()

/** The uploaded proxy book. */
fun CertViewModel.setProxyBook(proxyBook: MediaItem) = UpdateProxyBookCoroutine(this, proxyBook)()
