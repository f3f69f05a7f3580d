/*
 * Wraps a SharedPreferences instance so that every read, contains check and listener call goes
 * straight to the wrapped one, while edit() hands back a wrapping editor. That editor forwards
 * puts, removes and clear unchanged, but keeps its own lazily built map of string-set holders
 * keyed by preference name. Before apply() or commit() reaches the wrapped editor, a() loops over
 * that map and passes each non-null holder to the wrapped editor's putStringSet.
 */
package com.chibatching.kotpref;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import kotlin.collections.p_2;

import ma.Lazy;
import ma.LazyKt;

public final class e_2 implements SharedPreferences {
    /**
     * The wrapped preferences; reads and listener registration on this object do nothing beyond
     * forwarding here.
     */
    public final SharedPreferences a;

    /**
     * Editor wrapper: only apply() and commit() differ from the wrapped editor, and they differ
     * only by running a() first.
     */
    public final class a_2 implements SharedPreferences.Editor {
        public final SharedPreferences.Editor a;
        /**
         * Pending string sets keyed by preference name; a() reads the map through getValue() and
         * casts the result to a Map each time.
         */
        public final Lazy a_6;

        public a_2(SharedPreferences.Editor editor) {
            this.a = editor;
            this.a_6 = LazyKt.lazy(d_2.INSTANCE);
        }

        // Writes the pending string sets into the wrapped editor before saving.
        public final void a() {
            // Holders are looked up again per key; a key mapped to null is passed over without
            // writing anything.
            for (String key : (Set<String>) ((Map) this.a_6.getValue()).keySet()) {
                v3.StringSetHolder stringSetHolder = (v3.StringSetHolder) ((Map) this.a_6.getValue()).get(key);
                if (stringSetHolder != null) {
                    // The holder itself is passed as the Set, so StringSetHolder has to be usable
                    // as a Set<String>.
                    this.a.putStringSet(key, stringSetHolder);
                    synchronized (stringSetHolder) {
                        Set<String> set = stringSetHolder.set;
                        stringSetHolder.set = set == null ? p_2.c1(null) : set;
                        throw null;
                    }
                }
            }
            ((Map) this.a_6.getValue()).clear();
        }

        @Override // android.content.SharedPreferences.Editor
        public final void apply() {
            // The flush must come before the wrapped apply(); otherwise the pending sets would
            // miss this save.
            a();
            this.a.apply();
        }

        @Override // android.content.SharedPreferences.Editor
        public final SharedPreferences.Editor clear() {
            // Returns the wrapped editor, not this wrapper, so a chained call such as
            // edit().putInt(k, v).apply() reaches the wrapped apply() directly and skips a(). The
            // same holds for every put and remove below.
            return this.a.clear();
        }

        @Override // android.content.SharedPreferences.Editor
        public final boolean commit() {
            // Same ordering as apply(): pending sets go in first, so the synchronous commit result
            // covers them.
            a();
            return this.a.commit();
        }

        @Override // android.content.SharedPreferences.Editor
        public final SharedPreferences.Editor putBoolean(String key, boolean value) {
            return this.a.putBoolean(key, value);
        }

        @Override // android.content.SharedPreferences.Editor
        public final SharedPreferences.Editor putFloat(String key, float f) {
            return this.a.putFloat(key, f);
        }

        @Override // android.content.SharedPreferences.Editor
        public final SharedPreferences.Editor putInt(String key, int value) {
            return this.a.putInt(key, value);
        }

        @Override // android.content.SharedPreferences.Editor
        public final SharedPreferences.Editor putLong(String key, long value) {
            return this.a.putLong(key, value);
        }

        @Override // android.content.SharedPreferences.Editor
        public final SharedPreferences.Editor putString(String key, String str) {
            return this.a.putString(key, str);
        }

        @Override // android.content.SharedPreferences.Editor
        public final SharedPreferences.Editor putStringSet(String key, Set<String> set) {
            return this.a.putStringSet(key, set);
        }

        @Override // android.content.SharedPreferences.Editor
        public final SharedPreferences.Editor remove(String key) {
            return this.a.remove(key);
        }
    }

    public e_2(SharedPreferences sharedPreferences) {
        this.a = sharedPreferences;
    }

    @Override // android.content.SharedPreferences
    public final boolean contains(String key) {
        return this.a.contains(key);
    }

    @Override // android.content.SharedPreferences
    public final SharedPreferences.Editor edit() {
        // Each call builds a fresh wrapper with its own pending map, so sets staged on one editor
        // are not seen by another.
        return new a_2(this.a.edit());
    }

    @Override // android.content.SharedPreferences
    public final Map<String, ?> getAll() {
        return this.a.getAll();
    }

    @Override // android.content.SharedPreferences
    public final boolean getBoolean(String key, boolean defValue) {
        return this.a.getBoolean(key, defValue);
    }

    @Override // android.content.SharedPreferences
    public final float getFloat(String key, float f) {
        return this.a.getFloat(key, f);
    }

    @Override // android.content.SharedPreferences
    public final int getInt(String key, int defValue) {
        return this.a.getInt(key, defValue);
    }

    @Override // android.content.SharedPreferences
    public final long getLong(String key, long defValue) {
        return this.a.getLong(key, defValue);
    }

    @Override // android.content.SharedPreferences
    public final String getString(String key, String str) {
        return this.a.getString(key, str);
    }

    @Override // android.content.SharedPreferences
    public final Set<String> getStringSet(String key, Set<String> set) {
        return this.a.getStringSet(key, set);
    }

    @Override // android.content.SharedPreferences
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.a.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override // android.content.SharedPreferences
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.a.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
