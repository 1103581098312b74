/*
 * Moves HID reports over the control endpoint with class requests: writes use SET_REPORT and reads
 * use GET_REPORT. Each request is addressed to interface 0 and to the report id that channelConfig
 * holds for that direction. Both methods return -1 when no connection is open.
 */
package com.sankuai.erp.hid.device.channel;

import com.sankuai.erp.hid.log.HIDLog;

public class HidControlChannel extends BaseAndroidHidChannel {

    private static final String TAG = "AndroidHidControlChannel";

    /**
     * 0x21 is a host-to-device class request to an interface, and 0xa1 is the same request
     * device-to-host.
     */
    private static final int HOST_TO_DEVICE_REQUEST_TYPE = 0x21, DEVICE_TO_HOST_REQUEST_TYPE = 0xa1;

    private static final int SET_REPORT_REQUEST = 0x09, GET_REPORT_REQUEST = 0x01;

    /**
     * The high byte of wValue is the HID report type, and 0x03 selects a feature report.
     */
    private static final int REPORT_TYPE_BASE = 0x300;

    @Override
    protected int writeRaw(byte[] buffer, int offset, int length) {
        if (connection == null) {
            HIDLog.e(TAG, "write: mConnection is null");
            return -1;
        }


        // Masking stops a negative byte id from sign-extending; for example, id 0x85 gives 0x300 |
        // 0x85 = 0x385.
        int value = REPORT_TYPE_BASE | ((int) channelConfig.outReportId & 0xff);
        return connection
                .controlTransfer(HOST_TO_DEVICE_REQUEST_TYPE, SET_REPORT_REQUEST, value, 0, buffer, offset, length);
    }

    @Override
    protected int readRaw(byte[] buffer, int offset, int length) {
        if (connection == null) {
            HIDLog.e(TAG, "read: mConnection is null");
            return -1;
        }

        int value = REPORT_TYPE_BASE | ((int) channelConfig.inReportId & 0xff);
        // wValue is built the same way as for writes, but from inReportId.
        return connection.controlTransfer(DEVICE_TO_HOST_REQUEST_TYPE,
                GET_REPORT_REQUEST, value, 0, buffer, buffer.length, length);
    }
}
