/*
 * UNKNOWN is declared first, so it has ordinal 0.
 */
package com.jalrelor.miaokaigong.job.model

enum class Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
