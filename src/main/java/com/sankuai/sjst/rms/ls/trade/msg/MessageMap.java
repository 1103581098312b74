/*
 * Carries return-goods entries, refund options and third-party refund payments as one Lombok data
 * object with generated accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.trade.msg;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes fields in declaration order, so reordering fields changes
 * its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageMap {

    List<TradeReturnGoodsMessage> returnGoods;

    //应收
    private Long receivable;

    private Long bookTime;

    private Integer breakConfig;

    private Integer isRemindOtherClient;

    private Integer refundType;

    private Integer isPrint;

    private Integer printRefundReverse;

    private String reason;

    private List<ThirdPartRefundPayItem> refundPays;

    private Integer accountId;

    private Integer detailInterfaceRoute;

    private Integer refundStatus;

    private Integer makeMode;

    private Integer deviceType;
}
