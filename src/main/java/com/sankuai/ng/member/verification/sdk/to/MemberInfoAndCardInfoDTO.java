/*
 * Pairs member details with card info; it counts as valid whenever card info is present, even if
 * the member info is null.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * <p>Title: MemberInfoAndCardInfoDTO </p>
 * <p>Description:  会员详情&卡信息
 */
@Keep
public class MemberInfoAndCardInfoDTO {
    public CompleteMemberInfoResp memberInfo;
    public CompleteCardInfoDTO cardInfo;

    public boolean isValid() {
        return cardInfo != null;

    }
}
