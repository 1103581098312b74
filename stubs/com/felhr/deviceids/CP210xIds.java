// Stand-in for the felHR85 UsbSerial library (com.felhr.deviceids), which no registry serves:
// the vendor/product ids of Silicon Labs CP210x USB-serial chips that the library's driver handles.
package com.felhr.deviceids;

public final class CP210xIds {

    private static final int[][] IDS = {
            {0x10C4, 0xEA60},
            {0x10C4, 0xEA61},
            {0x10C4, 0xEA70},
            {0x10C4, 0xEA71},
            {0x10C4, 0xEA80}
    };

    private CP210xIds() {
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
