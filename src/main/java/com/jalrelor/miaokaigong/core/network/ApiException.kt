/*
 * Unchecked error carrying a server code, which is -1 when none is given, plus its message.
 */
package com.jalrelor.miaokaigong.core.network

class ApiException(
    val code: Int = -1,
    override val message: String?,
    cause: Throwable? = null
) : RuntimeException(message, cause)
