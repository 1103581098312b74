// Stand-in for the OneId device-id SDK's shared-storage copy of its ids (a host service; not
// served). Only getAppIdBySdcard: this stand-in keeps its ids in preferences only (OneIdSharePref),
// writes no copy to shared storage, so there is none to read.
package com.meituan.android.common.unionid.oneid.cache;

public final class OneIdStorage {
    private OneIdStorage() {
    }

    public static String getAppIdBySdcard() {
        return null;
    }
}
