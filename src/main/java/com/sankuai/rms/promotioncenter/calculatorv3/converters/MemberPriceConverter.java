/*
 * Adapts member prices to the ICampaignConverter contract directly rather than through
 * AbstractCampaignConverter, delegating each supported call to a member-price-specific singleton.
 * Promotion building and discount detail conversion in both directions, single and batch, are
 * forwarded. Match result conversion is not supported in either direction, and supportNewVersion
 * reports false for every exporter. Callers must therefore avoid routing member-price match
 * results through this class.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.MemberPriceNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.MemberPriceOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.memberprice.MemberPriceToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class MemberPriceConverter implements ICampaignConverter{

    /**
     * Shared singleton; the class has no fields, so one instance serves all callers.
     */
    public static final MemberPriceConverter INSTANCE = new MemberPriceConverter();


    @Override
    public Promotion convertToPromotion(IPromotionGroupKeyExporter keyL1Exporter, OrderInfo orderInfo, Date date, DiscountMode discountMode) {
        // Only orderInfo is passed on; the key exporter, date and discount mode are ignored, so
        // the result depends on the order alone.
        return MemberPriceToPromotionConverter.INSTANCE.convertToPromotion(orderInfo);
    }

    @Override
    public AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult commonMatchResult, AbstractCampaign abstractCampaign) {
        // Always throws, so no match result can be converted to the old version through this
        // class.
        throw new UnsupportedOperationException();
    }

    @Override
    public AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> groupKey2DiscountDetailMap) {
        // Forwards all three arguments unchanged, including the group-key map that the delegate
        // uses to look up existing old-version details.
        return MemberPriceNewToOldDiscountDetailConverter.INSTANCE.convert(discountDetail, orderInfo, groupKey2DiscountDetailMap);
    }

    @Override
    public CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult oldMatchResult, OrderInfo orderInfo, Date serviceTime, DiscountMode discountMode) {
        // Always throws, matching the old-to-new direction above; only discount details convert in
        // that direction.
        throw new UnsupportedOperationException();
    }
    @Override
    public CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail discountDetail, OrderInfo orderInfo, Date serviceTime) {
        // Passes the detail, order and service time straight to the member-price old-to-new
        // converter.
        return MemberPriceOldToNewDiscountDetailConverter.INSTANCE.convert(discountDetail, orderInfo, serviceTime);
    }

    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetails, OrderInfo orderInfo, Date serviceTime) {
        // Uses the delegate's own batch method rather than looping over the single convert above,
        // so any list handling lives in that converter.
        return MemberPriceOldToNewDiscountDetailConverter.INSTANCE.batchConvert(discountDetails, orderInfo, serviceTime);
    }

    @Override
    public boolean supportNewVersion(IPromotionGroupKeyExporter keyL1Exporter) {
        // Returns false whatever exporter is passed.
        return false;
    }
}
