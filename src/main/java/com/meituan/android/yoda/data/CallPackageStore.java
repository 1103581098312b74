package com.meituan.android.yoda.data;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The caller packages of the verifications in progress, by request code, so every page of a
 * verification can reach its result and callbacks.
 */
public final class CallPackageStore {

    private static final ConcurrentHashMap<String, CallerPackage> PACKAGES = new ConcurrentHashMap<>();

    private CallPackageStore() {
    }

    public static void put(String requestCode, CallerPackage callerPackage) {
        if (requestCode != null && callerPackage != null) {
            PACKAGES.put(requestCode, callerPackage);
        }
    }

    public static CallerPackage get(String requestCode) {
        return requestCode == null ? null : PACKAGES.get(requestCode);
    }

    public static CallerPackage getCallPackage(String requestCode) {
        return get(requestCode);
    }

    public static void remove(String requestCode) {
        if (requestCode != null) {
            PACKAGES.remove(requestCode);
        }
    }

    public static void clear() {
        PACKAGES.clear();
    }
}
