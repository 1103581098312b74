/*
 * Holds gift card payment details as a PayExt subtype; Lombok's equals and hashCode compare only
 * these fields and ignore inherited PayExt state.
 */
package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 使用礼品卡支付
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ThirdGiftCardPayExt extends PayExt {

    /**
     * 礼品卡id
     */
    private String giftCardId;
    /**
     * 礼品卡卡号
     */
    private String giftCardNo;
    private Integer typeCode;
    private String firstLevelCode;
    private String memberId;
    /**
     * Wrapper types let these amounts stay null when a caller leaves them unset.
     */
    private Long depositMoney;
    private Long giftMoney;
    private String authCode;
}
