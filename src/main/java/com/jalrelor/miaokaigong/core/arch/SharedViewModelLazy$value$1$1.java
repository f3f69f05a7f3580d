/*
 * Releases an activity's hold on a shared ViewModelStore when that activity is destroyed. Each
 * store has a reference count in ViewModelRegistry.counts, and every ON_DESTROY decrements it.
 * When the count reaches zero, the count entry is removed. The store is then also dropped from
 * ViewModelRegistry.stores and cleared, unless the activity is being destroyed for a configuration
 * change.
 */
package com.jalrelor.miaokaigong.core.arch;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SharedViewModelLazy$value$1$1 implements LifecycleEventObserver {
    public final ComponentActivity $activity;
    public final ViewModelStore $viewModelStore;

    public SharedViewModelLazy$value$1$1(ComponentActivity $activity, ViewModelStore $viewModelStore) {
        this.$activity = $activity;
        this.$viewModelStore = $viewModelStore;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Read at destroy time, because only then does it tell whether the activity is going
            // away for a configuration change.
            boolean isConfigurationChange = this.$activity.isChangingConfigurations();
            HashMap<ViewModelStore, AtomicInteger> hashMap = ViewModelRegistry.counts;
            ViewModelStore it = this.$viewModelStore;
            // A store with no count entry is left untouched.
            AtomicInteger atomicInteger = hashMap.get(it);
            // the last owner of the shared store is gone; keep it only across a configuration change
            if (atomicInteger != null && atomicInteger.decrementAndGet() == 0) {
                hashMap.remove(it);
                if (!isConfigurationChange) {
                    ViewModelRegistry.stores.values().remove(it);
                    it.clear();
                }
            }
        }
    }
}
