/*
 * Payment-level extension values as key/value entries, plus the raw JSON. Except for
 * originExtraMap, each field starts null. couponCode is read by
 * CalculatePayEntity.handleSuccessFilter1 as the grouping key for group-coupon payments.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.google.gson.JsonObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CalculatePayExtraEntity {
    @Getter
    public static class Entry <T>{
        String key;
        T value;

        public Entry(String key, T value) {
            this.key = key;
            this.value = value;
        }
    }
    private Entry<Long> balance;
    private Entry<Long> payBalance;
    private Entry<String> couponCode;
    private Entry<String> couponDealId;
    private Entry<Long> templateId;
    private Entry<Boolean> sharedWithDiscount;
    private Entry<String> dealTitle;
    private Entry<Long> thresholdAmount;
    private JsonObject originExtraMap = new JsonObject();
}
