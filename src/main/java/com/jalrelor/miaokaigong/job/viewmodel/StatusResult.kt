package com.jalrelor.miaokaigong.job.viewmodel

/**
 * Outcome of buying a phone number: code 0 is success and detail then holds the phone; any other
 * code carries the server's message.
 */
data class StatusResult(
    val code: Int,
    val message: String?,
    val detail: String = ""
)
