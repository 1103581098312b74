/*
 * Builds and parses string ids for USB devices. One form puts "USB:" before the platform device
 * name; the other joins the vendor and product ids in decimal.
 */
package com.sankuai.erp.hid.device.util;

import android.hardware.usb.UsbDevice;

public class UsbDeviceIds {
  private static final String PREFIX = "USB:";
  private static final int PREFIX_LENGTH = PREFIX.length();

  public static String fromDeviceName(UsbDevice usbDevice) {
    if (usbDevice == null) {
      throw new NullPointerException("usbDevice");
    }

    return addPrefix(usbDevice.getDeviceName());
  }

  public static String addPrefix(String s) {
    return PREFIX + s;
  }

  public static String stripPrefix(String s) {
    // A prefix with nothing after it counts as no match. For example, "USB:/dev/bus/usb/001/002"
    // gives "/dev/bus/usb/001/002", while "USB:" or any unprefixed string gives null.
    if (s.startsWith(PREFIX) && s.length() > PREFIX_LENGTH) {
      return s.substring(PREFIX_LENGTH);
    } else {
      return null;
    }
  }

  public static String fromVendorProduct(UsbDevice usbDevice) {
    // Unlike fromDeviceName, a null device returns null here instead of throwing.
    if (usbDevice != null) {
      return formatIds(usbDevice.getVendorId(), usbDevice.getProductId());
    } else {
      return null;
    }
  }

  public static String formatIds(int vendorId, int productId) {
    // Example: vendor 1234 and product 5678 give "/1234/5678".
    return "/" + vendorId + "/" + productId;
  }
}
