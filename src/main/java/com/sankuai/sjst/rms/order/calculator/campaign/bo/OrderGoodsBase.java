/*
 * Identifies a cart goods item by its unique key and records its order time.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class OrderGoodsBase {

    /**
     * 购物车商品唯一key
     */
    private String no;

    /**
     * 下单时间
     */
    private long orderTime;
}
