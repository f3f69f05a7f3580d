/*
 * NORMAL is the only constant, so isNormal is true for every JobSource.
 */
package com.jalrelor.miaokaigong.home.model

/**
 * Where a job list comes from; value is what the server takes.
 */
enum class JobSource(val value: String) {
    NORMAL("normal");

    val isNormal: Boolean
        get() = this == NORMAL
}
