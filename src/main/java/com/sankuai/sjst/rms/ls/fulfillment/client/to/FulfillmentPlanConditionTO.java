/*
 * Query filter for fulfillment plans: order-time and modify-time bounds, a row limit and a list of
 * trade order IDs, built through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import lombok.Builder;
import lombok.Data;

import java.util.List;

@Data
@Builder
public class FulfillmentPlanConditionTO {
    /**
     * 订单时间
     */
    private Long geOrderTime;

    /**
     * 修改时间
     */
    private Long ltModifyTime;

    /**
     * 修改时间
     */
    private Long gtModifyTime;

    /**
     * 数量
     */
    private Long limit;

    /**
     * 交易订单id
     */
    private List<String> posOrderIdList;

}
