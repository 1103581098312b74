package com.meituan.passport.utils;

import android.content.Context;

import com.meituan.android.cipstorage.CIPStorageCenter;

/**
 * Moves the sign-in SDK's values from its old SharedPreferences file into its key-value store.
 */
public final class PassportCipsUtils {

    private static final String IMPORTED_KEY = "passport_sp_imported";

    private PassportCipsUtils() {
    }

    /**
     * Copies every entry of the SharedPreferences file spName into the store cipsName, once: a
     * marker in the store tells later calls the copy is done, so values written to the store
     * afterwards are not overwritten by old ones.
     */
    public static void importPassportDataFromSp(Context context, String cipsName, String spName) {
        if (context == null) {
            return;
        }
        CIPStorageCenter storage = CIPStorageCenter.instance(context, cipsName, 2);
        if (storage.getBoolean(IMPORTED_KEY, false)) {
            return;
        }
        if (storage.importSharedPreferences(spName)) {
            storage.setBoolean(IMPORTED_KEY, true);
        }
    }
}
