/*
 * Keeps one process-wide storage named jsbridge_storage, opened once when the class loads using
 * the context from MsiEnvironment, and reads and writes string values in it with the t.d argument.
 */
package com.meituan.msi.util.cipStorage;

import com.meituan.android.cipstorage.p;
import com.meituan.android.cipstorage.t;
import com.meituan.msi.MsiEnvironment;

public class JsBridgeStorage {
    private static p storage;
    private static String storageName = "jsbridge_storage";

    static {
        storage = p.a(MsiEnvironment.getContext(), storageName);
    }

    public JsBridgeStorage() {
    }

    /**
     * Every accessor returns false or null when storage is null instead of throwing.
     */
    public static boolean putValue(String key, String value) {
        return storage != null && storage.a(key, value, t.d);
    }

    public static boolean containsKey(String key) {
        return storage != null && storage.b(key, t.d);
    }

    public static String getValue(String key) {
        return storage == null ? null : storage.b(key, "", t.d);
    }
}
