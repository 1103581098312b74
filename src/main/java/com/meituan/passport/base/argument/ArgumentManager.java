package com.meituan.passport.base.argument;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each live page's ArgumentBundle under a key (the page instance's hash code), so that a
 * recreated page can move the bundle to its new key and carry on with the same values.
 */
public final class ArgumentManager {
    private static final ArgumentManager INSTANCE = new ArgumentManager();

    private final Map<String, ArgumentBundle> stores = new HashMap<>();

    private ArgumentManager() {
    }

    public static ArgumentManager getInstance() {
        return INSTANCE;
    }

    /**
     * The bundle kept under key; a new, empty one is kept there first when there is none.
     */
    public synchronized ArgumentBundle getStore(String key) {
        ArgumentBundle bundle = stores.get(key);
        if (bundle == null) {
            bundle = new ArgumentBundle();
            stores.put(key, bundle);
        }
        return bundle;
    }

    public synchronized void move(String fromKey, String toKey) {
        ArgumentBundle bundle = stores.remove(fromKey);
        if (bundle != null) {
            stores.put(toKey, bundle);
        }
    }

    public synchronized void remove(String key) {
        stores.remove(key);
    }
}
