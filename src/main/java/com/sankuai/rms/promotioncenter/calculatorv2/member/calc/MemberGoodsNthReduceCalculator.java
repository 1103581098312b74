/*
 * Adapts the nth-item reduce campaign calculator to member campaigns by setting the member
 * nth-reduce discount type. checkOnly returns the parent's conflict when there is one. Otherwise,
 * an original order with a share-relation version other than CALL_BACK_VERSION makes the detail
 * usable at once. A null version or CALL_BACK_VERSION sends it to the member-price sharing check.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsNthReduceCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

import java.util.Date;

public class MemberGoodsNthReduceCalculator extends GoodsNthReduceCampaignCalculator {

    public MemberGoodsNthReduceCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
        // Set after super(...) returns, so this value holds once construction finishes.
        this.globalDiscountType = GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN;
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrder, OrderInfo order, AbstractDiscountDetail discountDetail, Date now) {
        ConflictDiscountDetailInfo conflictDiscountDetailInfo = super.checkOnly(originOrder, order, discountDetail, now);
        if(conflictDiscountDetailInfo != null) {
            return conflictDiscountDetailInfo;
        }

        // A null version does not return here; it falls through to the sharing check as
        // CALL_BACK_VERSION does.
        if(originOrder.getUsedShareRelationVersion() !=  null && VersionEnum.valueOf(originOrder.getUsedShareRelationVersion()) != VersionEnum.CALL_BACK_VERSION) {
            return null;
        }

        // The cast assumes a GoodsNthReduceCampaignDetail; its campaign decides the member-price
        // sharing result.
        return super.memberCampaignCheckDealSharedRelationWithMemberPrice(((GoodsNthReduceCampaignDetail)discountDetail).getCampaign(), originOrder);
    }
}
