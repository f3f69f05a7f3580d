/*
 * Turns the scroll state's raw index into a position among the wheel's items by taking it modulo
 * the item count.
 */
package com.jalrelor.miaokaigong.compose.component;

public final class CircularIndexProvider implements ScalingLazyListIndexProvider {
    public final WheelPickerState spec;

    public CircularIndexProvider(WheelPickerState wheelPickerSpec) {
        super();
        this.spec = wheelPickerSpec;
    }

    @Override  // com.jalrelor.miaokaigong.compose.component.ScalingLazyListIndexProvider
    public final int getCurrentIndex() {
        // Example: raw index 23 with 10 items gives 3. An item count of 0 throws
        // ArithmeticException.
        return (spec.getScrollState().currentIndex() + 0) % spec.getItemCount();
    }
}
