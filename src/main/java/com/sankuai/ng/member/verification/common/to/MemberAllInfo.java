/*
 * Bundles a member's complete profile, card detail and available-coupon summary into one Lombok
 * @Data object, so callers can pass them together.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.QueryUserAvailableCouponSummaryTO;

import lombok.Data;

@Data
@Keep
public class MemberAllInfo {

    private CompleteMemberInfoTO completeMemberInfoTO;

    private CardDetailTO cardDetailTO;

    private QueryUserAvailableCouponSummaryTO queryUserAvailableCouponSummaryTO;
}
