/*
 * JobClickListener and WorkerClickListener each pass one of these to onAction.
 */
package com.jalrelor.miaokaigong.home.fragment

/**
 * The two buttons of the publish card: WORKER publishes a job (to find workers), JOB a name card
 * (to find a job).
 */
enum class PublishTarget {
    WORKER,
    JOB
}
