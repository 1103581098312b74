/*
 * Looks up a staff member's name by account id in DealDataService's staff list, falling back to a
 * default name.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

public final class StaffUtils {
    public static final String TAG = "StaffUtils";

    private StaffUtils() {
    }

    public static String getStaffName(long staffId, String defaultName) {
        try {
            // A null staff list becomes an empty stream; the first matching staff wins, and no
            // match yields defaultName.
            return (String) com.annimon.stream.Stream.ofNullable(DealDataService.getStaffService()
                    .findAll())
                    .filter(StaffIdPredicate.of(staffId))
                    .findFirst().map(StaffValueFunction.getInstance()).orElse(defaultName);
        } catch (Exception e) {
            // Any exception, such as one from the staff service, is logged and defaultName is
            // returned.
            LogHelper.error(TAG, e);
        }
        return defaultName;
    }

    public static String getStaffName(long staffId) {
        return getStaffName(staffId, "");
    }
}
