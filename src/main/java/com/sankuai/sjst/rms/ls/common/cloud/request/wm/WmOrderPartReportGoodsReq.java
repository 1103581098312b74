/*
 * Partial loss-report request adding a reason and an all-goods flag to the cancel-or-refund base.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 外卖部分报损请求实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class WmOrderPartReportGoodsReq extends WmOrderCancelOrRefundReq {

    private String reason;

    private Boolean allReportGoodsLoss;

    /**
     * Parses the text id; null or non-numeric input throws NumberFormatException.
     */
    public void setOrderId(String orderId) {
        super.setOrderId(Long.parseLong(orderId));
    }
}
