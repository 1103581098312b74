/*
 * Base converter for coupons, following the same pattern as the campaign converter but for the
 * coupon model. A key counts as a coupon when it is a CouponInfo, or a CouponDetail, in which case
 * its CouponInfo is used. The coupon-to-promotion converter decides support and builds the
 * Promotion. Discount details go through two coupon detail converters supplied by subclasses,
 * while match-result conversion is not supported and throws.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.ICouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class AbstractCouponConverter implements ICampaignConverter {

    @Override
    public boolean supportNewVersion(IPromotionGroupKeyExporter key) {
        // A null key is reported as unsupported.
        if (key == null) {
            return false;
        }

        // matchAbstractCampaign is true for a CouponInfo and matchAbstractCampaignDetail for a
        // CouponDetail; a detail is judged by its CouponInfo.
        boolean matchAbstractCampaign = key instanceof CouponInfo;
        boolean matchAbstractCampaignDetail = key instanceof CouponDetail;

        if (!matchAbstractCampaign && !matchAbstractCampaignDetail) {
            return false;
        }

        if (matchAbstractCampaign) {
            return getCouponToPromotionConverter().supportConvertToPromotion((CouponInfo) key);
        } else {
            return getCouponToPromotionConverter().supportConvertToPromotion(((CouponDetail) key).getCouponInfo());
        }
    }

    @Override
    public Promotion convertToPromotion(IPromotionGroupKeyExporter key, OrderInfo order, Date currentDate, DiscountMode mode) {
        if (!supportNewVersion(key)) {
            return null;
        }

        // Any key that passed the support check and is not a CouponInfo must be a CouponDetail, so
        // the cast in the else branch holds.
        if (key instanceof CouponInfo) {
            return getCouponToPromotionConverter().convertToPromotion(order, (CouponInfo) key, order.getCalculateStrategy().getCashCouponCalStrategy());
        } else {
            return getCouponToPromotionConverter().convertToPromotion(order, ((CouponDetail) key).getCouponInfo(), order.getCalculateStrategy().getCashCouponCalStrategy());
        }
    }

    @Override
    public AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail calcResult, OrderInfo order, Map<String, AbstractDiscountDetail> discountDetailMap) {
        return getCouponNewToOldDiscountDetailConverter().convert(calcResult, order, discountDetailMap);
    }

    @Override
    public CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail campaignCalcResult, OrderInfo order, Date currentDate) {
        return getCouponOldToNewDiscountDetailConverter().convert(campaignCalcResult, order, currentDate);
    }

    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetailList, OrderInfo order, Date currentDate) {
        return getCouponOldToNewDiscountDetailConverter().batchConvert(discountDetailList, order, currentDate);
    }

    @Override
    public AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult result, AbstractCampaign campaign) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult matchResult, OrderInfo order, Date currentDate, DiscountMode discountMode) {
        throw new UnsupportedOperationException();
    }

    protected abstract INewToOldDiscountDetailConverter getCouponNewToOldDiscountDetailConverter();

    protected abstract IOldToNewDiscountDetailConverter getCouponOldToNewDiscountDetailConverter();

    protected abstract ICouponToPromotionConverter getCouponToPromotionConverter();
}
