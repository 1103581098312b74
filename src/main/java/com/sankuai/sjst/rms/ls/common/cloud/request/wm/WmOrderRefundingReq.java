/*
 * Adds a report-all-goods-lost flag to the cancel-or-refund request, and its equals, hashCode and
 * toString include the parent's fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
/**
 * wm订单取退参数
 */
public class WmOrderRefundingReq extends WmOrderCancelOrRefundReq {

    /**
     * 全部报损
     */
    private Boolean allReportGoodsLoss;
}
