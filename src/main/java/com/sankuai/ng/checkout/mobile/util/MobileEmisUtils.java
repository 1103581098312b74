/*
 * Reads two store option switches from OptConfigManager by fixed key. A switch is on only when its
 * value is numeric and parses to 1. An empty value is logged as an error and read as off. Any
 * other value reads as off without logging.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

public final class MobileEmisUtils {

    private static final String LOG_TAG = "MobileEmisUtils";

    private MobileEmisUtils() {}

    public static boolean isManualRecordEnabled() {
        String queryResult = OptConfigManager.getInstance().queryOptConfig("manual_order_entry_wq");
        if (StringUtils.isEmpty(queryResult)) {
            LogHelper.error(LOG_TAG, "[method = isManualRecordSwitchOn]: manual record switch is " + queryResult);
            return false;
        }
        if (StringUtils.isNumeric(queryResult)) {
            // Any numeric value other than 1, such as 0 or 2, means the switch is off.
            return Integer.parseInt(queryResult) == 1;
        }
        return false;
    }

    /**
     * 是否对接开票
     */
    public static boolean isManualRecordInvoiceEnabled() {
        // Follows the same rules as isManualRecordEnabled, applied to the invoice key.
        String queryResult = OptConfigManager.getInstance().queryOptConfig("manual_order_entry_invoices");
        if (StringUtils.isEmpty(queryResult)) {
            LogHelper.error(LOG_TAG, "[method = isManualRecordInvoiceSwitchOn]: invoice switch is " + queryResult);
            return false;
        }
        if (StringUtils.isNumeric(queryResult)) {
            return Integer.parseInt(queryResult) == 1;
        }
        return false;
    }
}
