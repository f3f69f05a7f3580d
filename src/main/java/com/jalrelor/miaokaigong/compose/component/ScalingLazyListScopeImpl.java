/*
 * Collects blocks of items while keeping a running index, so each block knows where it starts in
 * the whole list. Each addItems call wraps its content with its start index and this scope, passes
 * it on with state, count and key, and then advances nextIndex. Example: addItems(3, …) and then
 * addItems(2, …) start at 0 and 3, and leave nextIndex at 5.
 */
package com.jalrelor.miaokaigong.compose.component;

public final class ScalingLazyListScopeImpl implements ScalingLazyListScope {
    public int nextIndex;
    public final ScalingLazyListConfig density;
    public final androidx.compose.foundation.lazy.r0 state;
    /**
     * Declared as ScalingLazyListDsl, though the constructor accepts only ScalingLazyListDslImpl.
     */
    public final ScalingLazyListDsl scope;

    public ScalingLazyListScopeImpl(
            ScalingLazyListConfig density,
            androidx.compose.foundation.lazy.r0 state,
            ScalingLazyListDslImpl scope) {
        this.density = density;
        this.state = state;
        this.scope = scope;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListScope
    public final void addItems(int count, va.l_2 key, androidx.compose.runtime.internal.a_2 content) {
        // Items added by this call start at the current running index.
        int startIndex = this.nextIndex;
        androidx.compose.runtime.internal.a_2 itemContent = androidx.compose.runtime.internal.b_2.c(
                new IndexedItemContent(startIndex, this, content), 1844141041, true);
        androidx.activity.f_2.q(this.state, count, key, itemContent, 4);
        // Advanced only after the block is registered, so startIndex above is this block's first
        // index; a negative count would move it back.
        this.nextIndex += count;
    }
}
