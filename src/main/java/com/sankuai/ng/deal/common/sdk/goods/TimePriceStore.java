/*
 * Keeps time prices in the TimePrice.pf preference file, keyed by the decimal string of a long, so
 * key 123 is stored under "123". The single instance is built lazily by a holder class on the
 * first getInstance call.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

/**
 * 时价的偏好存储
 */
public final class TimePriceStore {

    public static final String PREF_FILE_NAME = "TimePrice.pf";

    private TimePriceStore() {
    }

    public static TimePriceStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // 未存储时返回 -1
    public long getPrice(long spuSkuTime) {
        // The -1 default cannot be told apart from a stored price of -1.
        return PreferenceManager2.getInstance().getPreferences(PREF_FILE_NAME).getLong(String.valueOf(spuSkuTime), -1L);
    }

    public void setPrice(long spuSkuTime, long price) {
        Preferences2 preferences = PreferenceManager2.getInstance().getPreferences(PREF_FILE_NAME);
        // The value is staged with putLong and written only when apply runs.
        preferences.putLong(String.valueOf(spuSkuTime), price);
        preferences.apply();
    }

    private static class InstanceHolder {
        private static final TimePriceStore INSTANCE = new TimePriceStore();
    }

}
