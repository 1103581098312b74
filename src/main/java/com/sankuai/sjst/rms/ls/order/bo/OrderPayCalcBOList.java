package com.sankuai.sjst.rms.ls.order.bo;

import java.util.List;

import lombok.Data;

/**
 * 支付计算list
 *
 */
@Data
public class OrderPayCalcBOList {

    /**
     * 菜品券信息
     */
    private List<OrderPayCalcBO> dishVoucherPayCalcBOs;
    /**
     * 抵扣券信息
     */
    private List<OrderPayCalcBO> cashVoucherPayCalcBOs;

    /**
     * 现金券最大可抵扣金额
     */
    private long maxDeductibleAmount;
}
