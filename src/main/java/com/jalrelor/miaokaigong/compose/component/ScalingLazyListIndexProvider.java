/*
 * Reports the current item index; CircularIndexProvider wraps it with a modulo.
 */
package com.jalrelor.miaokaigong.compose.component;

public interface ScalingLazyListIndexProvider {
    int getCurrentIndex();
}
