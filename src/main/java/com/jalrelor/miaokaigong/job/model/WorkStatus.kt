/*
 * isOn is true only for ON; OFF is the other value.
 */
package com.jalrelor.miaokaigong.job.model

/**
 * Whether a worker is at work (ON) or looking for work (OFF).
 */
enum class WorkStatus {
    ON,
    OFF;

    fun isOn() = this == ON
}
