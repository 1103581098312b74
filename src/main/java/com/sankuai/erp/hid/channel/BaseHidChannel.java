/*
 * Adds report-ID framing over a raw HID transport that subclasses supply through writeRaw, readRaw
 * and hasReportId. The read override sends data through writeRaw with the outgoing report ID
 * prepended; the write override receives through readRaw and strips the incoming report ID, with
 * returned counts excluding that byte.
 */
package com.sankuai.erp.hid.channel;

import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.log.HIDLog;

import java.util.Arrays;

/**
 * Hid control
 *
 */
public abstract class BaseHidChannel extends ChannelAdapter {
    private static final String TAG = "BaseHidChannel";

    @Override
    public int read(byte[] data, int dataLength, int timeout) {
        if (data == null || data.length < dataLength) {
            throw new IllegalArgumentException("data is null, or data space not enough!");
        }
        if (hasReportId(channelConfig.outReportId)) {
            // The buffer is one byte longer so the report ID sits at index 0 ahead of the payload;
            // for example dataLength 8 writes 9 bytes.
            byte[] buffer = new byte[data.length + 1];
            buffer[0] = channelConfig.outReportId;
            System.arraycopy(data, 0, buffer, 1, dataLength);
            HIDLog.d(TAG, "Write data -> " + Arrays.toString(buffer));
            int writeLength = writeRaw(buffer, dataLength + 1, timeout);
            // Drop the report-ID byte from a positive count so callers see payload bytes, e.g. 9
            // written returns 8; zero or negative results pass through unchanged.
            if (writeLength > 0) {
                --writeLength;
            }
            HIDLog.d(TAG, "Written length -> " + writeLength);
            return writeLength;
        } else {
            return writeRaw(data, dataLength, timeout);
        }
    }

    @Override
    public int write(byte[] data, int dataLength, int timeout) {
        if (data == null || data.length < dataLength) {
            throw new IllegalArgumentException("data is null, or data space not enough!");
        }
        if (hasReportId(channelConfig.inReportId)) {
            byte[] buffer = new byte[data.length + 1];
            buffer[0] = channelConfig.inReportId;
            int readLength = readRaw(buffer, dataLength + 1, timeout);
            HIDLog.d(TAG, "read length -> " + readLength + ", read data -> " + Arrays.toString(buffer));
            System.arraycopy(buffer, 1, data, 0,dataLength);
            return readLength > 0 ? (readLength - 1) : readLength;
        } else {
            return readRaw(data, dataLength, timeout);
        }
    }

    protected abstract boolean hasReportId(byte reportId);

    protected abstract int writeRaw(byte[] data, int dataLength, int timeout);

    protected abstract int readRaw(byte[] data, int dataLength, int timeout);
}
