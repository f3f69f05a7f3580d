/*
 * Holds the process-wide maps SharedViewModelLazy uses: each shared ViewModelStore by its string
 * key, and for each store the count of activities using it.
 */
package com.jalrelor.miaokaigong.core.arch;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The view model stores shared between activities: each store by its key, and how many live
 * activities hold it. Touched on the main thread only.
 */
public final class ViewModelRegistry {
    public static final HashMap<String, ViewModelStore> stores = new HashMap<>();
    public static final HashMap<ViewModelStore, AtomicInteger> counts = new HashMap<>();

    /**
     * The private constructor keeps the class a holder of statics.
     */
    private ViewModelRegistry() {
    }
}
