/*
 * Reads the operation config key "temp_combo_black_list" and reports true only when its value
 * parses to the integer 2.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

public class EmisConfigHelper {

    private static final String TAG = "EmisConfigHelper";

    public static boolean isTempComboBlacklisted() {
        try {
            // Integer.parseInt throws on a null or non-numeric value; such cases, and any failure
            // in the config lookup, fall into the catch.
            return Integer.parseInt(OptConfigManager.getInstance().queryOptConfig("temp_combo_black_list")) == 2;
        } catch (Exception e) {
            // Failures are only logged at info level, and the method then reports false.
            LogHelper.info(TAG, "readTempComboBlacklist exception: " + e.getMessage());
        }
        return false;
    }
}
