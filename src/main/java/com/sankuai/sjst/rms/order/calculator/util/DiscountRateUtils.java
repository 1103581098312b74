package com.sankuai.sjst.rms.order.calculator.util;

import java.util.List;

/**
 * 阶梯折扣: picks the discount rate of the level a threshold reaches.
 */
public class DiscountRateUtils {

    /**
     * One level: from this threshold on, this discount rate applies.
     */
    public static class ThresholdItem {

        private final long threshold;

        private final int discountRate;

        public ThresholdItem(long threshold, int discountRate) {
            this.threshold = threshold;
            this.discountRate = discountRate;
        }

        public long getThreshold() {
            return threshold;
        }

        public int getDiscountRate() {
            return discountRate;
        }
    }

    /**
     * The rate of the highest level whose threshold the given value reaches; 0 when it reaches
     * none. The levels need not be sorted. Example: levels 2→90, 3→80 and value 3 give 80.
     */
    public static int getDiscountRateByThreshold(List<ThresholdItem> thresholdItems, long threshold) {
        if (thresholdItems == null) {
            return 0;
        }
        ThresholdItem reached = null;
        for (ThresholdItem item : thresholdItems) {
            if (item != null && item.getThreshold() <= threshold
                    && (reached == null || item.getThreshold() > reached.getThreshold())) {
                reached = item;
            }
        }
        return reached == null ? 0 : reached.getDiscountRate();
    }
}
