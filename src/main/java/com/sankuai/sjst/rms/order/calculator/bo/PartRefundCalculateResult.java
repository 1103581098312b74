package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.order.calculator.bo.partrefund.NeedRefundGoodsResult;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 部分退款试算结果信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PartRefundCalculateResult {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 总退款原价金额
     */
    private long totalRefundOriginAmount;
    
    /**
     * 总退款优惠金额
     */
    private long totalRefundDiscountAmount;

    /**
     * 总退款实收金额
     */
    private long totalRefundActualAmount;

    /**
     * 总退款服务费金额
     */
    private long totalRefundServiceFeeAmount;

    /**
     * 服务费数据
     */
    private List<PartRefundInfo> refundServiceFeeDetail;

    /**
     * 待退款的菜品金额
     */
    private List<PartRefundGood> refundGoodsDetail;

    /**
     * 待退款的优惠金额
     */
    private List<PartRefundDiscount> refundDiscountDetail;

    /**
     * 支付方式明细
     */
    private List<MethodEstimated> methodEstimatedListSelect;

    /**
     * 退款支付明细
     */
    private List<MethodEstimatedRefundFee> refundPayMethodDetail;
    
    /**
     * 剩余待支付部分
     */
    private long leftSplitAmount;
    
    /**
     * 退款结果
     */
    private List<NeedRefundGoodsResult> needRefundGoodsList;
    
}
