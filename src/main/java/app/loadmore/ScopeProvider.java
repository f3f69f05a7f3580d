package app.loadmore;

/**
 * Exposes a Kotlin CoroutineScope from whatever object implements it.
 */
public interface ScopeProvider {
    kotlinx.coroutines.CoroutineScope getScope();
}
