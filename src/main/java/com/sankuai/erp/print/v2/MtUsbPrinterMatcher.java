/*
 * Decides whether an attached USB device with the given puid should be driven as this printer
 * family. The first printer device whose id equals puid settles the answer. It returns true only
 * if that device's brand is MTPRT and the requested print type is ESC_THERMAL, and false when no
 * device is found.
 */
package com.sankuai.erp.print.v2;

import android.hardware.usb.UsbDevice;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.utils.PlatformUtils2;

import java.util.List;

/**
 * USB打印机匹配工具
 */
public class MtUsbPrinterMatcher {

    public static boolean hasMatchingUsbPrinter(String puid, DriverParams builder) {
        List<UsbDevice> usbDevices = UsbDeviceService.getPrinterDevices();
        // A null or empty device list means there is no match.
        if (CollectionUtils2.isEmpty(usbDevices)) {
            return false;
        }
        for (UsbDevice usbDevice : usbDevices) {
            if (UsbDeviceService.isPrinterDevice(usbDevice) && StringUtils2.equalsNullSafe(puid, PlatformUtils2.getUsbDeviceId(usbDevice))) {
                // The first device with a matching id decides the result, and any later device
                // with the same id is ignored.
                return DriverBrand.MTPRT == UsbDeviceService.parseBrand(usbDevice) && PrintType.ESC_THERMAL == builder.getPrintType();
            }
        }
        return false;
    }
}
