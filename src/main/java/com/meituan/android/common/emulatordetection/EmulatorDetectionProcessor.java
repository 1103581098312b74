/*
 * Deprecated static emulator-detection calls. getIsEmulator turns MTGuard.isEmu() into an int, 1
 * for true and 0 for false; the other two methods do no detection work.
 */
package com.meituan.android.common.emulatordetection;

import com.meituan.android.common.mtguard.MTGuard;

@Deprecated
public class EmulatorDetectionProcessor {
    @Deprecated
    public static int getIsEmulator() {
        return MTGuard.isEmu() ? 1 : 0;
    }

    @Deprecated
    public static String getEmulatorInfo() {
        return "";
    }

    @Deprecated
    public static void startDetection() {
    }
}
