package com.sankuai.rms.promotion.apportion.model;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

/**
 * 订单支付分摊
 */

@Data
public class CalculatePaySplitRequest {

    /**
     * order
     */
    private Order order;

}
