/*
 * Holds the state of JobStarFragment's suspended onUnStar call so it can continue later.
 * invokeSuspend stores the resumed value in result and calls removeJob again with this object;
 * savedIndex and savedObject keep values across the pause.
 */
package com.jalrelor.miaokaigong.star.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalrelor.miaokaigong.star.fragment.JobStarFragment", f = "JobStarFragment.kt", l = {97}, m = "onUnStar")
public final class JobStarOnUnStarContinuation extends ContinuationImpl {
    final JobStarFragment fragment;

    int label;

    public JobStarOnUnStarContinuation(JobStarFragment jobStarFragment, Continuation<? super JobStarOnUnStarContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = jobStarFragment;
    }

    Object savedObject;

    Object result;

    int savedIndex;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, while the low bits still record where
        // it stopped.
        this.label |= Integer.MIN_VALUE;
        return JobStarFragment.removeJob(this.fragment, 0, this);
    }
}
