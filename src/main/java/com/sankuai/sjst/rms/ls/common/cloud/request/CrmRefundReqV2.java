package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * CRM退款请求（支持多笔会员支付退款）
 */
@Data
public class CrmRefundReqV2 {

    /**
     * 会员卡id
     */
    public Long cardId;

    /**
     * 会员支付id集合
     */
    public List<Long> paymentIds;

    /**
     * 业务类型
     */
    public Integer businessType;

    /**
     * 退款业务类型
     */
    public Byte refundBusinessType;

}
