/*
 * Read-only view of viewport bounds, visible items and total count, with default and empty
 * versions.
 */
package com.jalrelor.miaokaigong.compose.component;

import java.util.List;

public interface ScalingLazyListLayoutInfo {
    int getViewportStartOffset();

    List<ScalingLazyListItemInfo> getVisibleItemsInfo();

    int getViewportEndOffset();

    int getTotalItemsCount();
}
