/*
 * Tells whether the device is a smart booking device by comparing AppInfo.deviceModel with each
 * model string listed in SmartBookingModel.
 */
package com.sankuai.ng.account.util;

import com.sankuai.ng.common.info.AppInfo;

public class SmartBookingUtil {

    /**
     * Each constant holds an exact model string, and adding a constant makes isSmartBookingDevice
     * accept that model too.
     */
    enum SmartBookingModel {
        KT10_3F("KT10-3F"),
        ;
        private String model;

        SmartBookingModel(String model) {
            this.model = model;
        }

        public String getModel() {
            return model;
        }
    }

    private static final String TAG = "SmartBookingUtil";

    /**
     * 判断是否为智能订单机
     */
    public static boolean isSmartBookingDevice() {
        String model = AppInfo.deviceModel;
        boolean smartBooking = false;
        for (SmartBookingModel smartBookingModel : SmartBookingModel.values()) {
            // Match is exact and case-sensitive, and AppInfo.deviceModel must be non-null because
            // equals is called on it.
            if (model.equals(smartBookingModel.getModel())) {
                smartBooking = true;
                break;
            }
        }
        return smartBooking;
    }


}
