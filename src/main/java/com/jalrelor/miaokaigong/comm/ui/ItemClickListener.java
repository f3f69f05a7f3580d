package com.jalrelor.miaokaigong.comm.ui;

import java.util.List;

import va.l_2;

/**
 * Every type value does the same thing: passes items.get(i) to callback. j and k are ignored.
 */
public final class ItemClickListener implements l3.c_2 {

    public final int type;
    public final l_2 callback;
    public final List items;

    @Override
    public final void b(int i, int j, int k) {
        switch (this.type) {
            case 0: {
                if (callback != null) {
                    // i must be a valid index into items. A null callback makes the click do
                    // nothing.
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

    public ItemClickListener(l_2 callback, List items, int type) {
        this.type = type;
        this.callback = callback;
        this.items = items;
    }
}
