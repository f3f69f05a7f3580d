/*
 * A layout with nothing in it: both viewport offsets and the total count are 0, and every call
 * returns the same shared empty list.
 */
package com.jalrelor.miaokaigong.compose.component;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyScalingLazyListLayoutInfo implements ScalingLazyListLayoutInfo {
    /**
     * The shared instance; the implicit public constructor still allows others to be created, and
     * they behave the same.
     */
    public static final EmptyScalingLazyListLayoutInfo INSTANCE = new EmptyScalingLazyListLayoutInfo();
    public static final EmptyList emptyItems = EmptyList.INSTANCE;

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListLayoutInfo
    public final int getViewportStartOffset() {
        return 0;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListLayoutInfo
    public final List<ScalingLazyListItemInfo> getVisibleItemsInfo() {
        return EmptyScalingLazyListLayoutInfo.emptyItems;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListLayoutInfo
    public final int getViewportEndOffset() {
        return 0;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListLayoutInfo
    public final int getTotalItemsCount() {
        return 0;
    }
}
