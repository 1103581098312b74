package com.sankuai.sjst.rms.ls.trade.model.resp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes payType, amount, status, type in declaration order, so reordering
 * these fields silently changes what callers pass.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UnifiedOrderPayTO {
    /**
     * 支付方式 支付类型付款方式
     * 10第三方支付
     * 11线下支付
     * 12挂账支付
     * 13优惠支付  --挂账优惠支付叫做促销
     * 14 储值卡支付 -- 卡支付
     * 20储值金短款支付
     * 21余额支付 --储币支付
     * 31赠送
     */
    private Integer payType;
    /**
     * 支付金额
     */
    private Long amount;
    /**
     * 0正向，1退款
     */
    private Integer status;
    /**
     * pay的类型 0代金券，1支付方式
     */
    private Integer type;
}
