/*
 * Adds business-authorization data to a permission request; checkBusiness sends its business type,
 * business ID, type-to-value map and amount/discount pairs to the server.
 */
package com.sankuai.ng.permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessPermissionRequest extends PermissionRequest2 {

    /**
     * A null type is sent to the server as business type 0.
     */
    PermissionBizType bizType;
    String bizId;
    HashMap<Integer, Long> type2Values = new HashMap<>();
    List<AmountDiscount> authInfos = new ArrayList<>();

    BusinessPermissionRequest() {
    }

    public PermissionBizType getBizType() {
        return bizType;
    }

    public String getBizId() {
        return bizId;
    }

    /**
     * Returns the live map, not a copy, so entries put through it are what checkBusiness sends.
     */
    public HashMap<Integer, Long> getType2Values() {
        return type2Values;
    }

    public List<AmountDiscount> getAuthInfos() {
        return authInfos;
    }

    public static class AmountDiscount {
        private long amount;
        private long discount;

        public AmountDiscount(long amount, long discount) {
            this.amount = amount;
            this.discount = discount;
        }

        public long getAmount() {
            return amount;
        }

        public long getDiscount() {
            return discount;
        }
    }
}
