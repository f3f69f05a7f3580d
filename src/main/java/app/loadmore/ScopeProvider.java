package app.loadmore;

/**
 * Implementers return a scope object; this interface requires nothing more.
 */
public interface ScopeProvider {
    kb.f_2 getScope();
}
