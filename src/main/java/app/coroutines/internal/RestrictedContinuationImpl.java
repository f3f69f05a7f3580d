/*
 * Continuation base for restricted suspension: its context is always the empty context.
 * Construction rejects, with IllegalArgumentException, any non-null completion whose context is
 * not that same empty instance.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }
  
  public RestrictedContinuationImpl(Continuation<Object> paramContinuation) {
    super(paramContinuation);
    // A null completion skips the check entirely.
    if (paramContinuation != null) {
      boolean bool;
      if (paramContinuation.getContext() == EmptyCoroutineContext.INSTANCE) {
        bool = true;
      } else {
        bool = false;
      } 
      if (!bool)
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString()); 
    } 
  }
}
