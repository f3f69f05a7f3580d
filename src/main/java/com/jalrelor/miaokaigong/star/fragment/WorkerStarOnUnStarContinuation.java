/*
 * Keeps the state of WorkerStarFragment's suspended onUnStar call between suspension and
 * resumption. When resumed, invokeSuspend saves the incoming value in result, sets the sign bit of
 * label and calls removeCardAfterDelay again with this object; savedIndex and savedObject carry
 * values across the pause.
 */
package com.jalrelor.miaokaigong.star.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalrelor.miaokaigong.star.fragment.WorkerStarFragment", f = "WorkerStarFragment.kt", l = {97}, m = "onUnStar")
public final class WorkerStarOnUnStarContinuation extends ContinuationImpl {

    final WorkerStarFragment fragment;

    int label;

    public WorkerStarOnUnStarContinuation(WorkerStarFragment workerStarFragment, Continuation<? super WorkerStarOnUnStarContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = workerStarFragment;
    }

    Object result;

    int savedIndex;

    Object savedObject;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WorkerStarFragment.removeCardAfterDelay(this.fragment, 0, this);
    }
}
