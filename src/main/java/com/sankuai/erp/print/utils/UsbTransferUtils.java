/*
 * Wraps the four-argument UsbDeviceConnection.bulkTransfer. srcOffset is passed as the transfer
 * length and srcLength as the timeout in milliseconds, so the data always starts at index 0 of
 * srcArr. The method returns the result of the last attempt.
 */
package com.sankuai.erp.print.utils;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.os.Build;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class UsbTransferUtils {

    private static final Logger2 LOG = LoggerFactory2.getLogger("UsbConnUtils");

    private static final int MAX_TRANSFER_SIZE = 300;
    private static final int ANDROID_O_SDK_INT = 26;

    /**
     * Computed once, when the class loads.
     */
    private static final boolean IS_ANDROID_8_OR_LATER = Build.VERSION.SDK_INT >= ANDROID_O_SDK_INT;

    static {
        LOG.info(IS_ANDROID_8_OR_LATER ? "当前平台为android8" : "当前平台低于android8");
    }

    /**
     * 写入USB设备端点数据。android8及以上版本把超时时间按最多300毫秒一段拆分，
     * 发送失败时用下一段时间重试，直到发送成功或超时时间用完
     */
    public static int bulkTransfer(UsbDeviceConnection conn, UsbEndpoint endpoint, byte[] srcArr, int srcOffset,
                                   int srcLength) {

        // A non-positive budget is sent as a single transfer with a timeout of 0.
        if (srcLength <= 0) {
            return conn.bulkTransfer(endpoint, srcArr, srcOffset, 0);
        }
        if (IS_ANDROID_8_OR_LATER) {
            int usbTransferRet = 0;
            do {
                // Example: a budget of 700 gives attempts with timeouts of 300, 300 and 100.
                int singleTransferSize = Math.min(srcLength, MAX_TRANSFER_SIZE);
                srcLength = srcLength - singleTransferSize;

                // Each attempt resends the same srcOffset bytes; only the timeout changes between
                // attempts.
                usbTransferRet = conn.bulkTransfer(endpoint, srcArr, srcOffset, singleTransferSize);
            } while (usbTransferRet <= 0 && srcLength > 0);
            return usbTransferRet;

        } else {
            return conn.bulkTransfer(endpoint, srcArr, srcOffset, srcLength);
        }
    }
}
