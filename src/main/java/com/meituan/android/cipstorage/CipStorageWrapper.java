package com.meituan.android.cipstorage;

/**
 * Hands one CipStorage around under a second name, for code that takes the wrapper type.
 */
public class CipStorageWrapper {

    private final CipStorage storage;

    private CipStorageWrapper(CipStorage storage) {
        this.storage = storage;
    }

    public static CipStorageWrapper from(CipStorage storage) {
        return new CipStorageWrapper(storage);
    }

    public CipStorage getStorage() {
        return storage;
    }
}
