/*
 * Holds one switch for ranking sold-out dishes last, exposed both as a public field and through a
 * hand-written getter, and built by copying a builder scratch instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class SellOutDishRankLastSwitchOption {
    /**
     * Public, so it can be changed after build(); false unless the setter ran. The annotation maps
     * it to the key sellOutDishRankLastSwitch with intTrue set to 1.
     */
    @ConvertField(value = "sellOutDishRankLastSwitch", intTrue = 1)
    public boolean sellOutDishRankLastSwitch;

    public SellOutDishRankLastSwitchOption() {
    }

    public SellOutDishRankLastSwitchOption(SellOutDishRankLastSwitchOption source) {
        this.sellOutDishRankLastSwitch = source.sellOutDishRankLastSwitch;
    }

    public boolean getSellOutDishRankLastSwitch() {
        return sellOutDishRankLastSwitch;
    }

    public static class SellOutDishRankLastSwitchOptionBuilder {
        private SellOutDishRankLastSwitchOption target;

        public SellOutDishRankLastSwitchOptionBuilder() {
            target = new SellOutDishRankLastSwitchOption();
        }

        public SellOutDishRankLastSwitchOptionBuilder setSellOutDishRankLastSwitch(boolean sellOutDishRankLastSwitch) {
            target.sellOutDishRankLastSwitch = sellOutDishRankLastSwitch;
            return this;
        }

        public SellOutDishRankLastSwitchOption build() {
            return new SellOutDishRankLastSwitchOption(target);
        }
    }
}
