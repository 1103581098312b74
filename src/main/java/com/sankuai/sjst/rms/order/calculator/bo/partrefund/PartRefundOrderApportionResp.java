/*
 * Returns the outcome of a part-refund apportion: a status, the goods that failed when calculation
 * was unsuccessful, and the apportion calculation result.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import com.sankuai.sjst.rms.order.calculator.bo.CalculateStatus;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundCalculateResult;
import lombok.Data;

import java.util.List;

/**
 * Every field starts null until a caller sets it.
 */
@Data
public class PartRefundOrderApportionResp {

    /*
    计算结果状态。
     */
    private CalculateStatus status;

    /*
    如果存在计算结果不成功的，返回具体的商品。
     */
    private List<NeedRefundGoodsResult> needRefundGoodsList;

    /*
    分摊计算结果
     */
    private PartRefundCalculateResult calculateResult;
}
