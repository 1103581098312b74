package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * @Description 取消订单详情VO
 */
@Data
public class CancelInfoVO {
    /**
     * 取消时间
     */
    private Long cancelTime;
    /**
     * 操作人ID
     */
    private String operatorId;

    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 取消原因
     */
    private String cancelReason;

    /**
     * 经办时间
     */
    private Long handleTime;

    /**
     * 经办结果
     */
    private String handleResult;
}
