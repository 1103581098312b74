/*
 * Pairs gift-card refund codes, 1 for HALF_REFUND and 2 for ALL_REFUND, with labels that are read
 * through Lombok getters.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public enum GiftCardRefundTypeEnum {

    HALF_REFUND(1, "半退"),

    ALL_REFUND(2, "全退"),


    ;

    private int code;

    private String desc;
}
