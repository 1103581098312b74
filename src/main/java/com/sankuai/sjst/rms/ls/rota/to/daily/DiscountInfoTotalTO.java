package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 营销优惠信息合计
 **/
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DiscountInfoTotalTO {


    /**
     * 支付单数/原价+外卖单数
     */
    private Long payAndPieceCount;
    /**
     * 订单结算金额
     */
    private Long totalAmt;

}
