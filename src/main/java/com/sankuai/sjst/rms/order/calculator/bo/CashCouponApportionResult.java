/*
 * Holds how a cash coupon's amount is spread, both per goods and per service fee. The maps start
 * empty and the totals start at zero, so callers can fill them in without null checks.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.google.common.collect.Maps;
import lombok.Data;

import java.util.Map;

/**
 * 代金券分摊dto定义
 *
 */
@Data
public class CashCouponApportionResult {

    /**
     * key:orderGoodsId
     */
    private Map<String, Long> goodsApportionPriceMap = Maps.newHashMap();

    /**
     * key:serviceFeeNo
     */
    private Map<String, Long> serviceFeeApportionPriceMap = Maps.newHashMap();

    /**
     * 标准服务费分摊价格
     */
    private Long serviceFeeApportionPrice = 0L;

    private Long totalApportionPrice = 0L;

    /**
     * 可用菜品金额，用于校验代金券最大可抵扣比例
     */
    private Long availableItemTotalPrice = 0L;
}
