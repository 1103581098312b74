package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 礼品卡支付通知请求参数类
 *
 */

@NoArgsConstructor
@Data
public class GiftCardPayBillReq {

    /**
     * 订单号
     */
    String orderId;

    /**
     * 交易计费项
     */
    List<GiftCardPayBillItem> payBillItemList;

    /**
     * 下单时间
     */
    Long beginTime;

    /**
     * 订单总金额
     */
    Long orderMoney;

    /**
     * 实收金额
     */
    Long receiveMoney;
}
