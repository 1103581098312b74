package com.meituan.android.common.mtguard;

/**
 * Version of the guard SDK as built (BuildConfig.MTG_VN / MTG_VC), e.g. "4.2.2.0" and 4220.
 */
public final class MTGConfigs {

    private MTGConfigs() {
    }

    public static String getMtgVN() {
        return BuildConfig.MTG_VN;
    }

    public static int getMtgVC() {
        return BuildConfig.MTG_VC;
    }
}
