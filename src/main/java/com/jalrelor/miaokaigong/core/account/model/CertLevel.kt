/*
 * Models a user's personal certification state, with isOk true only for OK.
 */
package com.jalrelor.miaokaigong.core.account.model

/**
 * A user's personal certification: none, under review, or passed.
 */
enum class CertLevel {
    NOT,
    AUDITING,
    OK;

    val isOk: Boolean
        get() = this == OK
}
