/*
 * Extends the order multi-discount campaign calculator for member orders. It keeps the parent's
 * calculation and tags results with the member multi-discount type. Once the parent's check
 * passes, it adds a share-relation check against member prices. That extra check runs when the
 * order's share-relation version is missing or equals the callback version.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderMultiDiscountCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

import java.util.Date;

public class MemberOrderMultiDiscountCalculator extends OrderMultiDiscountCampaignCalculator {
    public MemberOrderMultiDiscountCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
        globalDiscountType = GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT;
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo order, OrderInfo originOrder, AbstractDiscountDetail discountDetail, Date paymentTime) {
        // 先做父类的校验
        ConflictDiscountDetailInfo conflictDiscountDetailInfo = super.checkOnly(order, originOrder, discountDetail, paymentTime);
        // A conflict from the parent is returned at once, so the member-price share check runs
        // only on details the parent accepted.
        if (conflictDiscountDetailInfo != null) {
            return conflictDiscountDetailInfo;
        }
        // 分摊关系的检测
        if (order.getUsedShareRelationVersion() == null
                || VersionEnum.valueOf(order.getUsedShareRelationVersion()) == VersionEnum.CALL_BACK_VERSION) {
            OrderMultiDiscountCampaignDetail detail = (OrderMultiDiscountCampaignDetail) discountDetail;
            return memberCampaignCheckDealSharedRelationWithMemberPrice(detail.getCampaign(), order);
        }
        // Any other share-relation version skips the extra check, and the detail counts as usable.
        return null;
    }
}
