/*
 * Holds one layout pass: visible items, viewport start and end offsets, content paddings, total
 * item count and a reverse-layout flag. The interface exposes only the viewport offsets, the total
 * count and the visible items. The paddings and reverseLayout are reachable only through the
 * public fields.
 */
package com.jalrelor.miaokaigong.compose.component;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DefaultScalingLazyListLayoutInfo implements ScalingLazyListLayoutInfo {
    public final List<ScalingLazyListItemInfo> visibleItems;
    public final int viewportStartOffset;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int totalItemsCount;
    public final int viewportEndOffset;
    public final boolean reverseLayout;
    /**
     * Controls getVisibleItemsInfo: when false, it reports no items whatever visibleItems holds.
     */
    public final boolean hasVisibleItems;

    public DefaultScalingLazyListLayoutInfo(
            ArrayList visibleItems,
            int viewportStartOffset,
            int beforeContentPadding,
            int afterContentPadding,
            int totalItemsCount,
            int viewportEndOffset,
            boolean reverseLayout,
            boolean hasVisibleItems) {
        // The caller's list is stored as given, not copied, so changes the caller makes to it
        // later show through the getter.
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.totalItemsCount = totalItemsCount;
        this.viewportEndOffset = viewportEndOffset;
        this.reverseLayout = reverseLayout;
        this.hasVisibleItems = hasVisibleItems;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListLayoutInfo
    public final List<ScalingLazyListItemInfo> getVisibleItemsInfo() {
        // Returns Kotlin's shared EmptyList when hasVisibleItems is false, even if visibleItems
        // has entries.
        return hasVisibleItems ? visibleItems : EmptyList.INSTANCE;
    }

    // Not meant to be called; always throws.
    public DefaultScalingLazyListLayoutInfo() {
        throw null;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListLayoutInfo
    public final int getViewportStartOffset() {
        return viewportStartOffset;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListLayoutInfo
    public final int getViewportEndOffset() {
        return viewportEndOffset;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListLayoutInfo
    public final int getTotalItemsCount() {
        return totalItemsCount;
    }
}
