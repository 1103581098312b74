/*
 * Assigns int codes 1 to 4 to ordering channels: scan-to-order, scan-to-pre-order, banquet and
 * dine-in reservation.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ThirdTypeEnum {
    /**
     * DC，点餐
     */
    DC(1, "扫码点餐"),
    /**
     * 预点餐
     */
    BOOK_DC(2, "扫码预点餐"),
    /**
     * 宴会
     */
    BANQUET(3, "宴会"),
    /**
     * 正餐预订
     */
    DINNER_RESERVATION(4, "正餐预订");

    /**
     * Held as a primitive int, so getType never returns null.
     */
    int type;

    String desc;
}
