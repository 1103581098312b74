/*
 * Lombok-generated data holder carrying a member discount type string.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

@Data
@Keep
public class MemberVerifiedMark {

    // 会员优惠类型
    private String memberDiscountType;

}
