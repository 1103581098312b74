package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * @description: 团购券消费记录 v2
 */
@Data
public class CouponRecordRespV2 {
    /**
     * 第三方交易公共行
     */
    private CouponPaymentBase paymentBase;
    /**
     * 团购券消费记录
     */
    private List<CouponRecordTO> couponRecords;
}
