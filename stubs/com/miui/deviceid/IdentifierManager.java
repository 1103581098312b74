// Stand-in for Xiaomi's device identifier SDK (com.miui.deviceid; not served): the called members
// only. The ids come from MIUI's id provider on a Xiaomi device; there is none here, so the SDK
// reports itself unsupported and gives no OAID.
package com.miui.deviceid;

import android.content.Context;

public class IdentifierManager {

    public static boolean isSupported() {
        return false;
    }

    public static String getOAID(Context context) {
        return null;
    }
}
