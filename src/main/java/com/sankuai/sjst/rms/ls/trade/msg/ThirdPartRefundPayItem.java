/*
 * One third-party refund payment line, held in MessageMap.refundPays; Lombok generates accessors,
 * equality and both constructors.
 */
package com.sankuai.sjst.rms.ls.trade.msg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ThirdPartRefundPayItem {

    /**
     * Declaration order below fixes the all-arguments constructor's parameter order.
     */
    private Integer payType;

    private Long amount;

    private String tradeNo;

    private String payNo;

    private String relatedPayNo;

    private String refundTradeNo;

    //退款对应的储值本金
    private Long depositMoney;

    //退款对应的储值赠金
    private Long giftMoney;

}
