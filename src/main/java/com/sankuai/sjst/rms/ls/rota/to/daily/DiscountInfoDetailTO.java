package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 营销优惠信息Detail
 **/

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DiscountInfoDetailTO {

    /**
     * 二次结算方式名称
     */
    private String secondCheckoutMethod;
    /**
     * 支付单数/原价+外卖单数
     */
    private Long payAndPieceCount;
    /**
     * 订单结算金额
     */
    private Long totalAmt;

    /**
     * 活动优惠金额
     */
    private Long cmpgnAmt;
    /**
     * 团购券抵扣金额
     */
    private Long deductionAmt;
    /**
     * 支付单数
     */
    private Long payCount;
    /**
     * 外卖单数
     */
    private Long pieceCount;



}
