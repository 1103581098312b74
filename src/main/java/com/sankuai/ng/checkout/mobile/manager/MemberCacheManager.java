/*
 * Reads and writes the member card data held by the deal SDK's member operation and derives simple
 * values from it. The enum's single constant acts as the shared entry point, and each getter reads
 * the card afresh through getCardInfo, so a refreshMemberData or clearMemberData call is seen by
 * all later reads. Missing card data gives 0, false or null instead of throwing.
 */
package com.sankuai.ng.checkout.mobile.manager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.PointsPayRule;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

/**
 * 会员数据缓存管理
 */
public enum MemberCacheManager {
    INSTANCE;

    String TAG = "MemberCacheManager";

    /**
     * 用于刷新会员数据
     */
    public void refreshMemberData(CompleteCardInfoDTO cardInfoDTO){
        LogHelper.info(TAG, "[method = refreshMemberData] cardInfoDTO = " + cardInfoDTO);
        DealOperations.getMemberOperation().setCardInfo(cardInfoDTO);
    }

    /**
     * 清除会员数据缓存
     */
    public void clearMemberData(){
        // The cast selects the setCardInfo overload that takes CompleteCardInfoDTO; clearing
        // leaves later getters to return their empty defaults.
        DealOperations.getMemberOperation().setCardInfo((CompleteCardInfoDTO)null);
    }

    /**
     * 从缓存中获取会员信息
     */
    public CompleteCardInfoDTO getCardInfo() {
        return DealOperations.getMemberOperation().getCardInfo();
    }

    /**
     * 从缓存中获取会员积分数量
     */
    public long getMemberPointsNumFromCache() {
        CompleteCardInfoDTO cardInfoDTO = getCardInfo();
        // A null card or null assets both give 0 points.
        return cardInfoDTO == null || cardInfoDTO.getAssets() == null ? 0 : cardInfoDTO.getAssets().getPointsNum();
    }

    /**
     * 从缓存中获取积分规则
     */
    public PointRule getPointRuleFromCache() {
        CompleteCardInfoDTO cardInfoDTO = getCardInfo();
        if (cardInfoDTO != null && cardInfoDTO.getRule() != null) {
            try {
                // Any null link in this chain, or a null rule, raises NullPointerException, which
                // is caught below so the method returns null.
                PointsPayRule rule = cardInfoDTO.getRule().getPointRule().getPointsPayRule();
                PointRule pointRule = new PointRule();
                // Copies the pay rule field by field into the calculator's PointRule type; the
                // names differ, such as asMoney becoming asAmount and pointUseRateLimit becoming
                // pointLimitPercentage.
                pointRule.setAsAmount(rule.getAsMoney());
                pointRule.setPointNum(rule.getPointsAmount());
                pointRule.setPointLimitRuleType(rule.getPointLimitRuleType());
                pointRule.setPointLimitPercentage(rule.getPointUseRateLimit());
                pointRule.setMaxPointLimit(rule.getPointUseLimit());
                return pointRule;
            } catch (NullPointerException e) {
                LogHelper.error(TAG, "point rule is null");
            }
        }

        return null;
    }

    /**
     * 开启了会员资产必须全用包含共享权益
     */
    public boolean isMustAllUseMemberAsset() {

        CompleteCardInfoDTO cardInfoDTO = getCardInfo();
        if (cardInfoDTO != null && cardInfoDTO.getRight() != null) {
            // Without card or rights data this reports false.
            return cardInfoDTO.getRight().isFullAssetUseDiscount();
        }

        return false;
    }

    /**
     * 从缓存中获取会员余额
     */
    public long getMemberAmountFromCache() {
        CompleteCardInfoDTO cardInfoDTO = getCardInfo();
        // A null card or null assets give a balance of 0.
        return cardInfoDTO == null || cardInfoDTO.getAssets() == null ? 0 : cardInfoDTO.getAssets().getBalance();
    }


}
