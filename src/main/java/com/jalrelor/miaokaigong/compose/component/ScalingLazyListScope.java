/*
 * Adds count items in one call, each block with a key and content argument.
 */
package com.jalrelor.miaokaigong.compose.component;

public interface ScalingLazyListScope {
    void addItems(int count, va.l_2 key, androidx.compose.runtime.internal.a_2 content);
}
