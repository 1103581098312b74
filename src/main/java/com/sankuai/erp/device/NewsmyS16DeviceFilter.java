/*
 * Accepts a device only when its manufacturer and product strings and its vendor and product IDs
 * all equal the class constants.
 */
package com.sankuai.erp.device;

public class NewsmyS16DeviceFilter implements DeviceFilter {

    private static final int PRODUCT_ID = 0x7523;

    private static final int VENDOR_ID = 0x1A86;

    public static final String VENDOR_NEWSMY = "Newsmy";
    public static final String MODEL_S16 = "S16";


    @Override
    public boolean accept(SerialDevice2 serialUsbDevice) {
        boolean isSame = serialUsbDevice != null && VENDOR_NEWSMY.equals(serialUsbDevice.getManufacturer()) && MODEL_S16.equals(serialUsbDevice.getProductName());
        // The string checks come first; a device whose names match but whose IDs differ is still
        // rejected.
        return isSame && (serialUsbDevice != null && VENDOR_ID == serialUsbDevice.getVendorId() && PRODUCT_ID == serialUsbDevice.getProductId());
    }
}
