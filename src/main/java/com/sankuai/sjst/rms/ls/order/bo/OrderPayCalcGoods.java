/*
 * Lombok data holder pairing one order goods entry with a matched count.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 支付结算商品
 *
 */
@Data
public class OrderPayCalcGoods {

    /**
     * Goods entry that count refers to.
     */
    private OrderGoods orderGoods;

    /**
     * 此商品所匹配的OrderGoods数量
     */
    private int count;
}
