/*
 * Groups shared mode, resend and deprecated poi constants into nested interfaces that implementing
 * classes can reference directly.
 */
package com.meituan.passport;

public interface PassportConstants {

    interface ModeConstants {
        int MODE_A = 0;
        int MODE_B = 1;
        int MODE_C = 2;
    }

    @Deprecated
    interface PoiConstants {
        @Deprecated
        String POIID = "poiid";
    }

    interface ResendConstants {
        String RESEND = "resend";
        String VOICE = "vioce";
    }

}
