// Stand-in for the felHR85 UsbSerial library (com.felhr.deviceids), which no registry serves:
// the vendor/product ids of FTDI USB-serial chips that the library's driver handles.
package com.felhr.deviceids;

public final class FTDISioIds {

    private static final int[][] IDS = {
            {0x0403, 0x6001},
            {0x0403, 0x6006},
            {0x0403, 0x6010},
            {0x0403, 0x6011},
            {0x0403, 0x6014},
            {0x0403, 0x6015}
    };

    private FTDISioIds() {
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
