/*
 * Opens app-private SharedPreferences files whose names are prefixed with the app's package name
 * and end in ".sp".
 */
package com.sankuai.ng.business.setting.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sankuai.ng.common.utils.AppContext;

public final class SpFileUtil {
    /**
     * This value is read once, when the class first loads, so AppContext must already hold a
     * context by then.
     */
    private static final String PACKAGE_NAME = AppContext.getContext().getPackageName();

    private static final String SP_SUFFIX = ".sp";

    private SpFileUtil() {

    }

    public static SharedPreferences getSharedPreferences(String name) {
        // Example: the name "common" opens the file "<package>.common.sp" in MODE_PRIVATE.
        return AppContext.getContext().getSharedPreferences(PACKAGE_NAME + "." + name + SP_SUFFIX, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getCommonPreferences() {
        return getSharedPreferences("common");
    }
}
