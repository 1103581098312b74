/*
 * Pairs a list of order items with a separate total count field.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class OdcOrdersResp {

    /**
     * 订单列表
     */
    private List<OrderItemTo> orderItemTos;

    /**
     * 总数量
     */
    private Integer totalCount;
}
