/*
 * Carries three independent usability flags for price, discount and rule discount. All of them
 * default to false until set, and the class has no logic beyond getters and setters. @Keep marks
 * it so that the field and accessor names stay intact.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class UsableEquityInfo {
    private boolean priceUsable;
    private boolean discountUsable;
    private boolean ruleDiscountUsable;

    public boolean isPriceUsable() {
        return priceUsable;
    }

    public void setPriceUsable(boolean priceUsable) {
        this.priceUsable = priceUsable;
    }

    public boolean isDiscountUsable() {
        return discountUsable;
    }

    public void setDiscountUsable(boolean discountUsable) {
        this.discountUsable = discountUsable;
    }

    public boolean isRuleDiscountUsable() {
        return ruleDiscountUsable;
    }

    public void setRuleDiscountUsable(boolean ruleDiscountUsable) {
        this.ruleDiscountUsable = ruleDiscountUsable;
    }

    @Override
    @NonNull
    public String toString() {
        // Builds a JSON-shaped string by hand, with each boolean quoted as a string value.
        return "{\"UsableEquityInfo\":{\"priceUsable\":\"" + priceUsable + "\", \"discountUsable\":\"" + discountUsable
                + "\"}}";
    }
}
