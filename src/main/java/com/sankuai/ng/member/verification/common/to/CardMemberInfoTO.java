/*
 * Pairs a member's complete card data with the member's profile in one Lombok data holder with
 * public fields.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO;

import lombok.Data;

@Keep
@Data
public class CardMemberInfoTO {
    /**
     * 会员卡信息
     */
    public CompleteCardInfoDTO cardInfoTO;
    /**
     * 会员信息
     */
    public CompleteMemberInfoTO memberInfoTo;
}
