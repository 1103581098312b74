package com.sankuai.sjst.rms.order.calculator.util.thirdtrade;

import lombok.Data;

/**
 * 做法优惠
 */
@Data
public class ThirdTradeAttrDiscountDetail {

    /**
     * 做法优惠id
     */
    private long id;

    /**
     * 优惠价格
     */
    private long discountAmount;

}
