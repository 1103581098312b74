package com.android.scancenter.scan.fliter;

import com.android.scancenter.scan.data.BleDevice;

/**
 * Decides per scan request which devices it receives: null drops the device.
 */
public interface DeviceFilter {

    /** Lets every device through and never stops the request. */
    DeviceFilter ACCEPT_ALL = new DeviceFilter() {
        @Override
        public DeviceFilterResult<BleDevice> filter(BleDevice device) {
            return new DeviceFilterResult<>(device, false);
        }
    };

    DeviceFilterResult<BleDevice> filter(BleDevice device);
}
