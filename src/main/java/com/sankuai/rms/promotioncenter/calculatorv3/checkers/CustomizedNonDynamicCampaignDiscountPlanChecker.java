/*
 * Checks discount plans for customized campaigns. Before the base checks, it fills the plan's
 * campaign info from the order's goods-number and root-number maps. Goods missing from the order
 * are reported as a campaign rule mismatch rather than a condition mismatch. Other behaviour is
 * inherited unchanged.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPlanUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;

/**
 * 配置活动的优惠计划校验器，校验前先补充活动信息
 */
public class CustomizedNonDynamicCampaignDiscountPlanChecker extends AbstractDiscountPlanChecker {

    /**
     * Stateless, so the single shared instance can serve every check.
     */
    public static final CustomizedNonDynamicCampaignDiscountPlanChecker INSTANCE = new CustomizedNonDynamicCampaignDiscountPlanChecker();

    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType fillConditionGoodsAndDiscountGoodsList(DiscountPlanCheckParams params) {
        // A non-null reason from filling aborts checkDiscountPlan before the goods lists are read;
        // null lets the check continue.
        ConflictDiscountDetailInfo.UnusableDiscountType result = DiscountPlanUtils.fillCustomizedCampaignInfos(params.getPromotion(),
                params.getDiscountPlan(),
                params.getCalculatedOrderInfo().getGoodsNo2GoodsInfoMap(),
                params.getCalculatedOrderInfo().getRootNo2GoodsInfoListMap());
        if (result != null) {
            return result;
        }
        return null;
    }

    /* 商品不在订单中时视为活动规则不匹配 */
    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType getUnusableReasonWhenGoodsNotExistInOrder() {
        return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
    }
}
