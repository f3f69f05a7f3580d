/*
 * Runs next only when allGranted is true; the three string lists are ignored.
 */
package com.jalrelor.miaokaigong.home.fragment

/** 权限申请回调的匿名类封装 */
class PermissionListCallback(
    private val next: () -> Unit,
) : (Boolean, List<String>, List<String>, List<String>) -> Unit {

    override fun invoke(allGranted: Boolean, p1: List<String>, p2: List<String>, p3: List<String>) {
        if (allGranted) {
            next()
        }
    }
}
