/*
 * Adapts a picker's option selection to a one-argument callback by passing it the item at the
 * first selected index.
 */
package com.jalrelor.miaokaigong.comm.ui;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements OnOptionsSelectListener {

    public final int type;
    public final Function1 callback;
    public final List items;

    @Override
    public final void onOptionsSelect(int i, int j, int k, View v) {
        // Each case, and the default after the switch, does the same thing, so type never changes
        // the outcome. j, k and v are ignored, a null callback does nothing, and an i outside
        // items fails in List.get.
        switch (this.type) {
            case 0: {
                if (callback != null) {
                    callback.invoke(items.get(i));
                    return;
                }

                return;
            }
            case 1: {
                if (callback != null) {
                    callback.invoke(items.get(i));
                    return;
                }

                return;
            }
            case 2: {
                if (callback != null) {
                    callback.invoke(items.get(i));
                    return;
                }

                return;
            }
            case 3: {
                if (callback != null) {
                    callback.invoke(items.get(i));
                    return;
                }

                return;
            }
        }

        if (callback != null) {
            callback.invoke(items.get(i));
            return;
        }

        return;
    }

    /**
     * The parameter order (callback, items, type) differs from the field order, so callers must
     * follow this signature.
     */
    public ItemClickListener(Function1 callback, List items, int type) {
        this.type = type;
        this.callback = callback;
        this.items = items;
    }
}
