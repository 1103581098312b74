/*
 * Has the same shape as the part-refund apportion response above, but returns failed goods as
 * plain order goods instead of need-refund results.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.bo.CalculateStatus;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundCalculateResult;
import lombok.Data;

import java.util.List;

/**
 * Lombok supplies the accessors, and every field starts null.
 */
@Data
public class PartRefundUnifiedOrderApportionResp {

    /*
    计算结果状态。
     */
    private CalculateStatus status;

    /*
    如果存在计算结果不成功的，返回具体的商品。
     */
    private List<OrderGoods> needRefundGoodsList;

    /*
    分摊计算结果
     */
    private PartRefundCalculateResult calculateResult;
}
