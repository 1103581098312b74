package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import java.util.List;

import lombok.Data;

/**
 * 订单内转菜品
 **/
@Data
public class TransferGoodsTO {

    /**
     * 原始订单编号
     */
    private String originalOrderId;

    /**
     * 目标订单编号
     */
    private String targetOrderId;

    /**
     * 履约计划
     */
    private CreateFulfillmentPlanTO createFulfillmentPlanTO;

    /**
     * 菜品拆分明细
     */
    private List<SplitGoodsTO> splitGoodsList;
}
