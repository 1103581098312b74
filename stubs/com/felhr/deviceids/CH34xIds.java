// Stand-in for the felHR85 UsbSerial library (com.felhr.deviceids), which no registry serves:
// the vendor/product ids of WCH CH340/CH341 USB-serial chips that the library's driver handles.
package com.felhr.deviceids;

public final class CH34xIds {

    private static final int[][] IDS = {
            {0x1A86, 0x7523},
            {0x1A86, 0x5523},
            {0x1A86, 0x7522},
            {0x1A86, 0x5512},
            {0x1A86, 0x0445}
    };

    private CH34xIds() {
    }

    public static boolean isDeviceSupported(int vendorId, int productId) {
        for (int[] id : IDS) {
            if (id[0] == vendorId && id[1] == productId) {
                return true;
            }
        }
        return false;
    }
}
