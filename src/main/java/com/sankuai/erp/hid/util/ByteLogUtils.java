/*
 * Logs a byte array as space-separated signed decimal values, but only when
 * VersionUtils2.isSnapshot() is true; otherwise it returns without reading the array.
 */
package com.sankuai.erp.hid.util;

import com.sankuai.erp.hid.log.HIDLog;

public class ByteLogUtils {

    /**
     * 打印原始数据日志
     *
     * @param data
     */
    public static void logBytes(String TAG, String msg, byte[] data) {
        if (!VersionUtils2.isSnapshot()) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (byte value : data) {
            // Each byte is appended as a signed decimal followed by a space, so 0xFF prints as -1
            // and the text ends with a space.
            builder.append(value).append(" ");
        }

        HIDLog.d(TAG, msg + " -> " + builder.toString());
    }
}
