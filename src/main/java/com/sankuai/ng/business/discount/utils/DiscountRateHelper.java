/*
 * Remembers how often each discount rate is chosen and turns that into four quick-pick rates. Each
 * rate is stored in its own preference store as a JSON DiscountHistory, keyed by the rate as a
 * string. saveDiscount reads the stored entry, increments it and writes it back.
 * getDiscountHistory reads every entry, sorted most frequent first, and getTopDiscountRates
 * overlays those onto a default set of four rates.
 */
package com.sankuai.ng.business.discount.utils;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DiscountRateHelper {

    public static final String TAG = "DiscountHelper";

    private Preferences2 preference;

    public static DiscountRateHelper newInstance(String key) {
        return new DiscountRateHelper(key);
    }

    private DiscountRateHelper(String storeKey) {
        preference = PreferenceManager2.getInstance().getPreferences(storeKey);
    }

    /**
     * Starts from 90, 80, 70 and 60 and places up to four of the most frequent history rates into
     * slots 0 to 3. If a history rate is already in the list, its old slot takes the displaced
     * value, so no rate appears twice. Example: history 85 then 70 gives [85,70,80,60], returned
     * sorted as [60,70,80,85].
     */
    public List<Integer> getTopDiscountRates() {
        List<Integer> discounts = new ArrayList<>();
        discounts.add(90);
        discounts.add(80);
        discounts.add(70);
        discounts.add(60);


        List<DiscountHistory> histories = getDiscountHistory();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(histories)) {
            for (int i = 0; i < 4; i++) {
                if (i >= histories.size()) {
                    break;
                }
                DiscountHistory discountHistory = histories.get(i);
                int rate = discountHistory.discountRate;
                if (!discounts.contains(rate)) {
                    discounts.set(i, rate);
                } else {
                    int idx = discounts.indexOf(rate);
                    if (idx != i) {
                        discounts.set(idx, discounts.get(i));
                    }
                    discounts.set(i, rate);
                }
            }
        }
        Collections.sort(discounts);
        return discounts;
    }

    public List<DiscountHistory> getDiscountHistory() {
        // Every value is cast to String, so the store must hold only JSON string entries.
        Map<String, ?> maps = preference.getAll();
        if (CollectionUtils.isEmpty(maps)) {
            return Collections.emptyList();
        }
        List<DiscountHistory> historys = new ArrayList<>();
        for (Map.Entry<String, ?> entry : maps.entrySet()) {
            String key = entry.getKey();
            String json = (String) entry.getValue();
            DiscountHistory history = GsonUtils.fromJson(json, DiscountHistory.class);
            // Entries with an empty key, or whose JSON does not parse, are dropped.
            if (StringUtils.isEmpty(key) || history == null) {
                continue;
            }
            historys.add(history);
        }
        // Sorted by DiscountHistory order: most frequent first, and lower rates first among ties.
        Collections.sort(historys);
        LogHelper.info(TAG, "getDiscountHistory -> " + historys);
        return historys;
    }

    /**
     * A read-modify-write with no locking. An unparsable or absent entry restarts the count at 1,
     * and apply() writes asynchronously.
     */
    public void saveDiscount(int rate) {
        LogHelper.info(TAG, "saveDiscount -> " + rate);
        DiscountHistory history = getDiscountHistoryByRate(rate);
        if (history == null) {
            history = new DiscountHistory();
            history.discountRate = rate;
            history.frequence = 1;
        } else {
            history.frequence = history.frequence + 1;
        }
        String json = GsonUtils.toJson(history);
        preference
                .putString(String.valueOf(rate), json)
                .apply();
    }

    /**
     * A missing key is read as "", and the result is whatever GsonUtils returns for it.
     */
    private DiscountHistory getDiscountHistoryByRate(int rate) {
        String value = preference.getString(String.valueOf(rate), "");
        LogHelper.info(TAG, "getDiscountHistoryByRate -> rate = " + rate + " result = " + value);
        return GsonUtils.fromJson(value, DiscountHistory.class);
    }

    @Keep
    static class DiscountHistory implements Comparable<DiscountHistory> {
        int discountRate;
        int frequence;

        @Override
        public int compareTo(@NonNull DiscountHistory o) {
            // Equal frequencies order by rate ascending; otherwise a higher frequency sorts first.
            if (this.frequence == o.frequence) {
                return this.discountRate - o.discountRate;
            }
            return o.frequence - this.frequence;
        }

        @Override
        public String toString() {
            return "DiscountHistory{" +
                "discountRate=" + discountRate +
                ", frequence=" + frequence +
                '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DiscountHistory)) return false;
            DiscountHistory that = (DiscountHistory) o;
            return discountRate == that.discountRate &&
                frequence == that.frequence;
        }

        @Override
        public int hashCode() {

            return Objects.hash(discountRate, frequence);
        }
    }
}
