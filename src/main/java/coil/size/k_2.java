/*
 * Bridges a view's pre-draw callback to a suspended coroutine that is waiting for a size. On each
 * pre-draw pass it asks x_2.i for an h_2 from the resolver. Once that value is non-null, it
 * unregisters itself and resumes the stored continuation with it.
 */
package coil.size;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.node.x_2;

import ma.Result;

public final class k_2 implements ViewTreeObserver.OnPreDrawListener {
    public final kotlinx.coroutines.g_2<h_2> a_8;
    public final l_2<View> a_6;
    public boolean a;
    public final ViewTreeObserver a_7;

    public k_2(l_2 resolver, ViewTreeObserver observer, kotlinx.coroutines.h_2 continuation) {
        this.a_6 = resolver;
        this.a_7 = observer;
        this.a_8 = continuation;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        l_2<View> resolver = this.a_6;
        h_2 size = x_2.i(resolver);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.a_7;
            // Android rejects calls on an observer that is no longer alive, so a stale one is
            // bypassed in favour of the view's current observer.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                resolver.getView().getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Resume only once, even if further pre-draw passes arrive.
            if (!this.a) {
                this.a = true;
                this.a_8.resumeWith(Result.constructor_impl(size));
            }
        }
        // Returning true lets the current draw go ahead whether or not a size was found yet.
        return true;
    }
}
