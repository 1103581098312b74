package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * @Description 调整单详情VO
 */
@Data
public class AdjustOrderVO {
    /**
     * 订单流水号
     */
    private String localId;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 原结账单时间
     */
    private long checkoutTime;
    /**
     * 原净收入
     */
    private double incomeAmt;
    /**
     * 引起调整的动作
     */
    private int adjustType;
}
