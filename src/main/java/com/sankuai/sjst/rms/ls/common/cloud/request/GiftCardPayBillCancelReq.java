package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 礼品卡支付撤销请求参数类
 *
 */

@NoArgsConstructor
@Data
public class GiftCardPayBillCancelReq {

    /**
     * 订单号
     */
    String orderId;

    /**
     * 卡id，支持多张
     */
    List<Long> cardIdList;

    /**
     * 原因
     */
    String reason;
}
