/*
 * Member-card payment request keyed by card and order, with business type, token and payment ids.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class CrmPayReq {
    /**
     * 普通会员卡ID
     */
    Long cardId;
    /**
     *支付单
     */
    String orderId;

    /**
     * 业务类型
     */
    Integer businessType;

    String token;

    /**
     * 支付ID列表
     */
    List<Long> paymentIds;

}
