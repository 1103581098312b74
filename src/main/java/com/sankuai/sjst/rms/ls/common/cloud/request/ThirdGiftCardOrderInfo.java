/*
 * Gift card order summary keyed by a local id, with three Long amounts and an integer business
 * type.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class ThirdGiftCardOrderInfo {

    String localId;
    /**
     * 总金额
     */
    Long amount;
    /**
     * 应收
     */
    Long receivable;
    /**
     * 已收
     */
    Long payed;
    Integer businessType;
}
