/*
 * Holds a coupon revocation result; Lombok @Data generates accessors, equals, hashCode and
 * toString over every field, private or public.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class CouponRevokeResp {

    private Integer revokeResult;

    private String revokeMsg;

    public String couponCode;

    public boolean status;

    public String reason;

    /**
     * Primitive, so an unset value reads as 0, not null like revokeTime.
     */
    public long dealValue;

    /**
     * 支付明细类型
     */
    public int payDetailType;

    /**
     * 支付状态
     */
    public int payStatus;

    /**
     * 撤销时间
     */
    public Long revokeTime;

    /**
     * 撤销来源
     */
    public String revokeSource;

    // 券凭证
    public String encryptedCode;

    public String tradeNo;
}
