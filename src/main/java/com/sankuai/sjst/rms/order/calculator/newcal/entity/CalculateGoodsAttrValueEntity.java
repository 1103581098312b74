package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * One chosen value of a goods attribute in the calculator, the counterpart of OrderGoodsAttrValue.
 * Amounts are in fen.
 */
@Getter
@Setter
public class CalculateGoodsAttrValueEntity {
    /**
     * 属性值id
     */
    private long id;
    /**
     * 属性值
     */
    private String value;
    /**
     * 加价(单价)
     */
    private long price;
    /**
     * 实际加价
     */
    private long actual;
    /**
     * 加价方式, see GoodsChangePriceEnum
     */
    private int changeType;
    /**
     * 加价原总价
     */
    private long originalTotalPrice;
    /**
     * 加价总价
     */
    private long totalPrice;
}
