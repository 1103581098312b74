/*
 * Holds a combined-payment refund: the total both as a long and as display text, plus one entry
 * for each payment type. The nested type is Serializable too, so the whole object can be
 * serialized.
 */
package com.sankuai.ng.waimai.sdk.vo;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.util.LinkedHashMap;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class RefundCombPayVO implements Serializable {

    public String displayTotalMoney;

    public long totalMoney;

    /**
     * LinkedHashMap keeps the entries in insertion order.
     */
    @NonNull
    public LinkedHashMap<Integer, RefundType> refundTypes;

    @Data
    @Builder
    public static class RefundType implements Serializable {

        public int payType;

        public String name;

        public String limitDesc;

        public String money;

        public long input;
    }
}
