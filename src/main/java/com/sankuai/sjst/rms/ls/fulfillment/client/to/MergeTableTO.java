package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import lombok.Data;
import lombok.ToString;

/**
 * 拼台TO
 */
@Data
@ToString
public class MergeTableTO {

    /**
     * 待拼台的订单id，即起源订单
     */
    private String originalOrderId;

    /**
     * 被拼入的订单id
     */
    private String targetOrderId;

    /**
     * 生成被拼入订单对应履约计划的入参信息
     */
    private CreateFulfillmentPlanTO createFulfillmentPlanTO;

    /**
     * 备注
     */
    private String remark;

}
