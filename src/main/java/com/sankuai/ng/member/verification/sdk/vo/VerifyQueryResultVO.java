/*
 * Holds a trade name and an integer trade status, with Lombok @Data generating the accessors and
 * toString.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class VerifyQueryResultVO {

    /**
     * 交易名称
     */
    private String tradeName;

    /**
     * 交易状态
     */
    private int tradeStatus;

}
