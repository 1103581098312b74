/*
 * Carries just the root order number of a joined-table order.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class SplitUnionOrderResp {
    /**
     * 联台根订单号
     */
    private String order;
}
