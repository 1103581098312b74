/*
 * One gift card payment entry with ids, card number and expected amount.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class ThirdGiftCardPayment {
    String originBizId;
    String bizId;
    Long   id;
    String cardNo;
    Long expectedUseAmount;
}
