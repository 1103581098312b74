package com.sankuai.sjst.rms.ls.order.bo;

import java.util.List;

import lombok.Data;

/**
 * 现金券计算数据
 *
 */
@Data
public class OrderPayCalcSameDeductAggrBO {
    /**
     * 当前分组标识
     */
    private long id;

    /**
     * 相同抵扣金额计算数据
     * 如1元券：bo.A, bo.B
     * id：1
     * calcBOs：bo.A, bo.B
     */
    private List<OrderPayCalcBO> cashVoucherPayCalcBOs;

    /**
     * 聚合后的总金额
     */
    private long maxDeductibleAmount;
}
