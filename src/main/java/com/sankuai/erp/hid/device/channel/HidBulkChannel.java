/*
 * Sends and receives raw data with bulk transfers on the OUT and IN endpoints claimed by the base
 * class, and returns -1 if no connection is open.
 */
package com.sankuai.erp.hid.device.channel;

import com.sankuai.erp.hid.log.HIDLog;

public class HidBulkChannel extends BaseAndroidHidChannel {

    private static final String TAG = "AndroidHidBulkChannel";

    @Override
    protected int writeRaw(byte[] buffer, int offset, int length) {
        if (connection == null) {
            HIDLog.e(TAG, "write: mConnection is null");
            return -1;
        }

        // The transfer result, a byte count or a negative error, goes straight back to the caller.
        return connection.bulkTransfer(outEndpoint, buffer, offset, length);
    }

    @Override
    protected int readRaw(byte[] buffer, int offset, int length) {
        if (connection == null) {
            HIDLog.e(TAG, "read: mConnection is null");
            return -1;
        }
        return connection.bulkTransfer(inEndpoint, buffer, offset, length);
    }

}
