package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * @ClassName CrmListPay.java
 */
@Data
public class CrmListPay {

    /**
     * 储值卡id
     */
    private Long cardId;

    /**
     * 储值卡支付id
     */
    private List<Long> paymentIds;
}
