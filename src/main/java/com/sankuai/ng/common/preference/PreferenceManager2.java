/*
 * Process-wide registry that builds one Preferences2 per name through a factory and caches it.
 * init must be called with a non-null factory before any lookup. Later init calls are ignored, so
 * the first factory stays. getDefault is simply the entry kept under the empty name.
 */
package com.sankuai.ng.common.preference;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 偏好设置管理
 *
 */
public final class PreferenceManager2 {
    private static final PreferenceManager2 INSTANCE = new PreferenceManager2();

    private Map<String, Preferences2> preferences;

    private PreferencesFactory factory;

    private AtomicBoolean initialized;

    private PreferenceManager2() {
        this.preferences = new ConcurrentHashMap<>();
        this.initialized = new AtomicBoolean();
    }

    public static PreferenceManager2 getInstance() {
        return INSTANCE;
    }

    public synchronized void init(PreferencesFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory is null");
        }

        if (this.initialized.get()) {
            return;
        }
        this.factory = factory;

        this.initialized.set(true);
    }

    public Preferences2 getDefault() {
        return getPreferences("");
    }

    public Preferences2 getPreferences(String name) {
        // Lookups before init throw, because no factory exists yet.
        if (!this.initialized.get()) {
            throw new IllegalArgumentException("must init first");
        }

        Preferences2 prefs = this.preferences.get(name);
        // Double-checked creation: the unlocked read serves cached entries, and the second read
        // under the lock keeps two threads from creating the same name twice.
        if (prefs == null) {
            synchronized (this) {
                prefs = this.preferences.get(name);
                if (prefs == null) {
                    prefs = this.factory.create(name);
                    this.preferences.put(name, prefs);
                }
            }
        }
        return prefs;
    }
}
