// Stand-in for the felHR85 UsbSerial library (com.felhr.deviceids), which no registry serves:
// the vendor/product ids of Prolific PL2303 USB-serial chips that the library's driver handles.
package com.felhr.deviceids;

public final class PL2303Ids {

    private static final int[][] IDS = {
            {0x067B, 0x2303},
            {0x067B, 0x04BB},
            {0x067B, 0x1234},
            {0x067B, 0xAAA0},
            {0x067B, 0xAAA2},
            {0x067B, 0x0611},
            {0x067B, 0x0612},
            {0x067B, 0x0609},
            {0x067B, 0x331A},
            {0x067B, 0x0307},
            {0x067B, 0x23A3},
            {0x067B, 0x23B3},
            {0x067B, 0x23C3},
            {0x067B, 0x23D3},
            {0x067B, 0x23E3},
            {0x067B, 0x23F3}
    };

    private PL2303Ids() {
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
