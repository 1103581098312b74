/*
 * Holds one flag for showing promotions, built by a nested builder whose build() copies the
 * scratch instance through the copy constructor.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class ShpCartShowPromotionOption {
    /**
     * Starts false; the annotation maps it to the key shpCartShowPromotion with intTrue set to 1.
     */
    @Getter
    @ConvertField(value = "shpCartShowPromotion", intTrue = 1)
    boolean shpCartShowPromotion = false;

    public ShpCartShowPromotionOption() {
    }

    /**
     * A null source throws NullPointerException.
     */
    public ShpCartShowPromotionOption(ShpCartShowPromotionOption source) {
        this.shpCartShowPromotion = source.shpCartShowPromotion;
    }

    public static class ShpCartShowPromotionOptionBuilder {
        private ShpCartShowPromotionOption target;

        public ShpCartShowPromotionOptionBuilder() {
            target = new ShpCartShowPromotionOption();
        }

        public ShpCartShowPromotionOptionBuilder setShpCartShowPromotion(boolean shpCartShowPromotion) {
            target.shpCartShowPromotion = shpCartShowPromotion;
            return this;
        }

        public ShpCartShowPromotionOption build() {
            return new ShpCartShowPromotionOption(target);
        }
    }
}
