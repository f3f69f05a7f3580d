/*
 * Marker interface with no members; ScalingLazyListScopeImpl holds one.
 */
package com.jalrelor.miaokaigong.compose.component;

public interface ScalingLazyListDsl {
}
