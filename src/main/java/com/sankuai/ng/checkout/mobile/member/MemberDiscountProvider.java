/*
 * Reads the asset-use discount type from the cached member card's rights for the member order
 * check, and opts member pay out of that check.
 */
package com.sankuai.ng.checkout.mobile.member;

import com.sankuai.checkout.common.interfaces.memberpart.AbstractMemberOrderCheck;
import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;

/**
 * 会员优惠提供者
 */
public class MemberDiscountProvider extends AbstractMemberOrderCheck {

    /**
     * 获取缓存会员卡权益中的资产使用优惠类型
     *
     * @return 优惠类型，无卡信息或无权益时为0
     */
    @Override
    public int getCheckMode() {
        CompleteCardInfoDTO cardInfo = MemberCacheManager.INSTANCE.getCardInfo();
        if (cardInfo != null && cardInfo.getRight() != null) {
            return cardInfo.getRight().getAssetUseDiscountType();
        }
        return 0;
    }

    @Override
    protected boolean shouldIncludeMemberPay() {
        // The base check reads this flag; false keeps member pay out of it.
        return false;
    }
}
