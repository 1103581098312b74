package com.sankuai.ng.member.verification.common.to;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * @description: 退款明细
 */
@Builder
@ToString
@Getter
public class PayBackItem {
    /**
     * 支付账户/券账户
     */
    private String id;

    /**
     * 退款原因
     */
    private String reason;


}
