package com.jalrelor.miaokaigong.comm.dialog

// ==================== 默认空实现 ====================

internal val NoOpAction: () -> Unit = {}
