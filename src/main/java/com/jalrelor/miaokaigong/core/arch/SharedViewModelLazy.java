/*
 * Lets several activities share one ViewModel through a ViewModelStore kept in ViewModelRegistry
 * under a string key, outside any activity's own store. The first getValue finds or creates that
 * store, counts the activity in, hands the activity and store to a lifecycle observer, and asks a
 * ViewModelProvider for the model; later calls return the cached model. The provider key is the
 * store key, so everyone using the store gets the one model made by the first factory call.
 */
package com.jalrelor.miaokaigong.core.arch;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A view model shared by every activity that asks for the same key: the first one creates it with
 * factory, and it is cleared when the last of them finishes (kept across a configuration change).
 */
public final class SharedViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
    private final Function0<? extends ComponentActivity> activityProducer;
    private final Function0<? extends CreationExtras> extrasProducer;
    private final String key;
    private final Function0<? extends VM> factory;
    private VM cached;

    public SharedViewModelLazy(Function0<? extends ComponentActivity> activityProducer,
            Function0<? extends CreationExtras> extrasProducer, String key, Function0<? extends VM> factory) {
        this.activityProducer = activityProducer;
        this.extrasProducer = extrasProducer;
        this.key = key;
        this.factory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM getValue() {
        // Only the first call touches the registry, so each lazy instance adds exactly one to the
        // store's count.
        if (cached != null) {
            return cached;
        }
        ComponentActivity activity = activityProducer.invoke();
        // A null key falls back to the store named "shared".
        String storeKey = key != null ? key : "shared";
        ViewModelStore viewModelStore = ViewModelRegistry.stores.get(storeKey);
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
            ViewModelRegistry.stores.put(storeKey, viewModelStore);
        }
        AtomicInteger count = ViewModelRegistry.counts.get(viewModelStore);
        if (count == null) {
            count = new AtomicInteger();
            ViewModelRegistry.counts.put(viewModelStore, count);
        }
        count.incrementAndGet();
        activity.getLifecycle().addObserver(new SharedViewModelLazy$value$1$1(activity, viewModelStore));
        CreationExtras extras = extrasProducer != null ? extrasProducer.invoke() : null;
        // The factory ignores the requested class and always calls factory, so the cast holds only
        // if factory makes a VM.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) factory.invoke();
            }
        };
        // With creation extras the provider is built through ViewModelProvider.create; without
        // them the plain constructor is used.
        ViewModelProvider provider = extras != null
                ? ViewModelProvider.create(viewModelStore, viewModelFactory, extras)
                : new ViewModelProvider(viewModelStore, viewModelFactory);
        // Getting by the store key returns the model the store already holds under that key and
        // creates one only when there is none.
        cached = (VM) provider.get(storeKey, ViewModel.class);
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
