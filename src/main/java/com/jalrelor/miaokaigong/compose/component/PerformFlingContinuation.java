package com.jalrelor.miaokaigong.compose.component;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.jalrelor.miaokaigong.compose.component.ScalingLazyColumnSnapFlingBehavior", f = "ScalingLazyColumnSnapFlingBehavior.kt", l = {47,
        111}, m = "performFling")
public final class PerformFlingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object arg0;
    Object arg1;
    Object arg2;
    Object arg3;
    float floatArg;
    Object arg4;
    int label;
    Object result;
    final ScalingLazyColumnSnapFlingBehavior outer;

    public PerformFlingContinuation(
            ScalingLazyColumnSnapFlingBehavior scalingLazyColumnSnapFlingBehavior,
            Continuation<? super PerformFlingContinuation> continuation) {
        super((Continuation) continuation);
        outer = scalingLazyColumnSnapFlingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit of label tells outer.performFling this is a resumption, not a fresh call. The
        // state it resumes from is kept in this object's fields.
        label |= 0x80000000;
        return outer.performFling(null, 0.0f, this);
    }
}
