// Stand-in for the older web container engine's TitansUtils (com.dianping.titans.utils): the engine is not in the tree.
package com.dianping.titans.utils;

import android.content.Context;

/** The pages' key-value storage (a preferences file of the app). */
public final class TitansUtils {
    private static final String STORAGE = "titans_storage";

    private TitansUtils() {
    }

    /** The stored value, null when the key was never set. */
    public static String getStorageItem(Context context, String key) {
        return context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE).getString(key, null);
    }
}
