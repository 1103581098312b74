package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description: 商家申请取消订单请求
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WmOrderCancellationReq extends WmOrderCancelOrRefundReq {

    /**
     * 原因代码
     */
    private int reasonCode;

    /**
     * 原因
     */
    private String reason;

    /**
     * 是否报损
     */
    private Boolean allReportGoodsLoss;

    /**
     * 是否自动拒单
     */
    private boolean isAutoReject = false;
}
