package com.sankuai.rms.promotion.apportion.model;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

/**
 * 订单按指定商品分摊
 */

@Data
public class CalculateApportionRequest {

    /**
     * order
     */
    private Order order;

    /**
     * 是否需要分摊
     */
    private boolean needApportion = true;

    /**
     * 是否需要拆分商品
     */
    private boolean needGoodsSplit = true;

}
