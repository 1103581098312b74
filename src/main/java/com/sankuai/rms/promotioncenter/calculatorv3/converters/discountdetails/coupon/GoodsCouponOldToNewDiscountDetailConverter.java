/*
 * Converts a legacy goods CouponDetail into V3 form by supplying the hooks of
 * AbstractOldToNewDiscountDetailConverter. Both the support check and the promotion building
 * delegate to the promotion converter that PromotionConverterFactory picks for the detail and its
 * discount mode. The actually used plans are always a single DiscountPlan built from the coupon's
 * recorded goods lists. The plan uses the promotion's first preferential level, and its condition
 * goods depend on the coupon's change rule.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.PromotionConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.AbstractOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 旧版本商品券明细转为V3计算结果
 *
 */
public class GoodsCouponOldToNewDiscountDetailConverter extends AbstractOldToNewDiscountDetailConverter {

    /**
     * The converter holds no fields, so one shared instance serves every call.
     */
    public static final GoodsCouponOldToNewDiscountDetailConverter INSTANCE = new GoodsCouponOldToNewDiscountDetailConverter();

    @Override
    public boolean supportConvertToCommonDiscountDetail(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return false;
        }

        // Only coupon details are considered, because the cast and getCouponInfo below need a
        // CouponDetail.
        if (!(discountDetail instanceof CouponDetail)) {
            return false;
        }

        CouponInfo couponInfo = ((CouponDetail)discountDetail).getCouponInfo();
        // Support comes from the factory-chosen converter's supportNewVersion check on the coupon
        // info, not from this class.
        return PromotionConverterFactory.getConverter(discountDetail, DiscountMode.valueOf(discountDetail.getDiscountMode()))
                .supportNewVersion(couponInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Promotion convertToPromotion(AbstractDiscountDetail discountDetail, OrderInfo orderInfo,
                                              Date calcTime, DiscountMode discountMode) {
        // Any other detail type yields no promotion.
        if (!(discountDetail instanceof CouponDetail)) {
            return null;
        }

        CouponDetail couponDetail = (CouponDetail) discountDetail;
        Promotion promotion = PromotionConverterFactory.getConverter(couponDetail, discountMode)
                .convertToPromotion(couponDetail.getCouponInfo(), orderInfo, calcTime, discountMode);
        return promotion;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion,
            AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // The cast assumes a CouponDetail, the same type that convertToPromotion accepts.
        CouponDetail couponDetail = (CouponDetail) discountDetail;
        DiscountPlan discountPlan = new DiscountPlan();
        // The first level of the promotion's preferential is used, so the level list must be
        // non-empty.
        discountPlan.setLevel((PromotionActionLevel) promotion.getPreferential().getLevelList().get(0));
        GoodsCouponRule goodsCouponRule = couponDetail.getCouponInfo().getGoodsCouponRule();
        List<GoodsDetailBean> conditionGoodsList;
        // With no rule, or with a direct-change rule, the discount goods also serve as the
        // condition goods. Other rules use the separately recorded condition goods.
        if (goodsCouponRule == null || goodsCouponRule.getGoodsCouponChangeRuleType() == GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()) {
            conditionGoodsList = couponDetail.getGoodsCouponDiscountGoodsList();
        } else {
            conditionGoodsList = couponDetail.getGoodsCouponConditionGoodsList();
        }

        discountPlan.setConditionGoodsList(conditionGoodsList);
        discountPlan.setDiscountGoodsList(couponDetail.getGoodsCouponDiscountGoodsList());
        // One legacy coupon detail counts as one use of the coupon.
        discountPlan.setDiscountCount(1);
        // This counts bean entries, not summed quantities. For example, two beans of quantity 2
        // each give 2.
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(couponDetail.getGoodsCouponDiscountGoodsList().size()));
        return Lists.newArrayList(discountPlan);
    }

}
