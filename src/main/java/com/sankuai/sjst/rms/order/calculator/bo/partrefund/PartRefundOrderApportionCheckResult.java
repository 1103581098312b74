/*
 * Carries the outcome of a part-refund apportion check: an overall success flag, a base-info flag
 * and the goods that need recalculating.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import lombok.Data;

import java.util.List;

/**
 * Both flags start true, so a check only has to set one false when it fails.
 */
@Data
public class PartRefundOrderApportionCheckResult {

    /*
    是否计算成功，默认TRUE
     */
    private boolean success = true;

    /*
    需要重算的商品
     */
    private List<NeedRefundGoodsResult> needRefundGoodsList;


    /**
     * 订单的基础信息是否校验通过。
     */
    private boolean baseInfoCheckSuccess = true;

}
