/*
 * Stores the order list's device filter, and whether it is selected, in a preferences file named
 * after TAG, shared through one lazily built instance. The device is kept as an int: 1 for the
 * local device and 0 for all devices.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.business.order.constants.enums.OrderDeviceEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

public final class OrderFilterDevice {

    private static final String TAG = "OrderFilterDevice";

    private static final String SELECTED_KEY = "is_selected_key";

    private static final String SELECTED_DEVICE_KEY = "selected_device_key";


    private static final int DEVICE_ALL_VALUE = 0;

    private static final int DEVICE_LOCAL_VALUE = 1;

    private Preferences2 preferences;

    public static OrderFilterDevice getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private OrderFilterDevice() {
        preferences = PreferenceManager2.getInstance().getPreferences(TAG);
    }

    public OrderDeviceEnum getSelectedDevice() {
        int deviceType = preferences.getInt(SELECTED_DEVICE_KEY, DEVICE_ALL_VALUE);
        // Any stored value other than 1, including the default when nothing is stored, reads as
        // ALL.
        if (deviceType == DEVICE_LOCAL_VALUE) {
            return OrderDeviceEnum.LOCAL_DEVICE;
        }
        return OrderDeviceEnum.ALL;
    }

    public void setSelectedDevice(OrderDeviceEnum device) {
        // A null device or any other enum value writes nothing, leaving the earlier choice in
        // place.
        if (device == OrderDeviceEnum.LOCAL_DEVICE) {
            preferences.putInt(SELECTED_DEVICE_KEY, DEVICE_LOCAL_VALUE);
        } else if (device == OrderDeviceEnum.ALL) {
            preferences.putInt(SELECTED_DEVICE_KEY, DEVICE_ALL_VALUE);
        }
    }

    public boolean isSelected() {
        return preferences.getBoolean(SELECTED_KEY, false);
    }

    public void setSelected(boolean select) {
        preferences.putBoolean(SELECTED_KEY, select);
        // Each change of the flag is also reported through LogHelper.monitor.
        LogHelper.monitor(SELECTED_KEY, "setSelected -> is_selected_key");
    }

    private static class SingletonHolder {
        private static final OrderFilterDevice INSTANCE = new OrderFilterDevice();
    }
}
