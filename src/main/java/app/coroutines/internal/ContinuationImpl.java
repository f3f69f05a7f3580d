/*
 * Continuation base that carries a coroutine context and caches the continuation made by that
 * context's interceptor. The context comes from the constructor or, in the one-argument form, from
 * the completion continuation. intercepted() works out the wrapper lazily and stores it in
 * interceptedContinuation. releaseIntercepted() hands a distinct wrapper back to the interceptor,
 * then overwrites the field with CompletedContinuation.INSTANCE, so a later intercepted() returns
 * that marker instead of intercepting again.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends BaseContinuation {
  private final CoroutineContext _context;
  
  public transient Continuation<Object> interceptedContinuation;
  
  public ContinuationImpl(Continuation<Object> paramContinuation, CoroutineContext paramContext) {
    super(paramContinuation);
    this._context = paramContext;
  }
  
  public ContinuationImpl(Continuation<Object> paramContinuation) {
    // A null completion yields a null context, which getContext then returns as is.
    this(paramContinuation, (paramContinuation != null) ? paramContinuation.getContext() : null);
  }
  
  @Override
  public CoroutineContext getContext() {
    return this._context;
  }
  
  public final Continuation<Object> intercepted() {
    Continuation<Object> continuation = this.interceptedContinuation;
    if (continuation == null) {
      CoroutineContext context = getContext();
      ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
      // With no interceptor, or when it returns null, the continuation stands for itself, so the
      // cached value is non-null once this block ends.
      if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null)
        continuation = this; 
      this.interceptedContinuation = continuation;
    } 
    return continuation;
  }
  
  @Override
  public void releaseIntercepted() {
    Continuation<Object> continuation = this.interceptedContinuation;
    // Only a wrapper made by the interceptor is released; a field equal to this means no wrapper
    // was made.
    if (continuation != null && continuation != this) {
      CoroutineContext context = getContext();
      int ignored = ContinuationInterceptor.d0;
      // The same Key lookup as in intercepted() finds the interceptor that made the wrapper.
      context.get(ContinuationInterceptor.Key).releaseInterceptedContinuation(continuation);
    } 
    // Marks the intercepted continuation as released.
    this.interceptedContinuation = CompletedContinuation.INSTANCE;
  }
}
