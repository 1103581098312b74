/*
 * Implements ICampaignConverter for the 商品特价 campaign type directly, without
 * AbstractCampaignConverter, and sends each call to a type-specific singleton converter. The
 * support check and Promotion conversion accept either a GoodsSpecialCampaign or a
 * GoodsSpecialCampaignDetail. A detail is unwrapped to its campaign, so both inputs reach
 * GoodsSpecialCampaignToPromotionConverter with the campaign. Discount-detail and match-result
 * conversions pass their arguments through to dedicated converters in each direction. The class
 * keeps no state beyond its singleton.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsSpecialPriceNewToOldDiscounTDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsSpecialPriceOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsSpecialCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsSpecialCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 商品特价活动信息转换器
 */
public class GoodsSpecialCampaignConverter implements ICampaignConverter {

    /**
     * Eagerly created singleton. It has no fields, so it can be shared by all callers.
     */
    public static final GoodsSpecialCampaignConverter INSTANCE = new GoodsSpecialCampaignConverter();

    /**
     * Returns false for any exporter that is neither a GoodsSpecialCampaign nor a
     * GoodsSpecialCampaignDetail. Otherwise the answer comes from the Promotion converter's own
     * check on the underlying campaign.
     */
    @Override
    public boolean supportNewVersion(IPromotionGroupKeyExporter exporter) {
        // Both type checks are computed up front. If an exporter is both types, the campaign
        // branch below runs first and takes precedence.
        boolean isCampaign = exporter instanceof GoodsSpecialCampaign;
        boolean isDetail = exporter instanceof GoodsSpecialCampaignDetail;
        // Any other exporter type, including null since instanceof is false for null, is rejected
        // here before any cast.
        if (!isCampaign && !isDetail) {
            return false;
        }
        if (isCampaign) {
            GoodsSpecialCampaign campaign = (GoodsSpecialCampaign) exporter;
            return GoodsSpecialCampaignToPromotionConverter.INSTANCE.supportConvertToPromotion(campaign);
        }
        // Reached only when the exporter is a detail. The detail's campaign is what gets checked,
        // so a detail is supported exactly when its campaign is.
        GoodsSpecialCampaignDetail specialCampaignDetail = (GoodsSpecialCampaignDetail) exporter;
        GoodsSpecialCampaign campaign = specialCampaignDetail.getCampaign();
        return GoodsSpecialCampaignToPromotionConverter.INSTANCE.supportConvertToPromotion(campaign);
    }

    /**
     * Uses the same dispatch as supportNewVersion. Callers should check that method first, because
     * unsupported exporter types yield null here rather than an exception.
     */
    @Override
    public Promotion convertToPromotion(IPromotionGroupKeyExporter exporter,
                                        OrderInfo order, Date validTime, DiscountMode discountMode) {
        boolean isCampaign = exporter instanceof GoodsSpecialCampaign;
        boolean isDetail = exporter instanceof GoodsSpecialCampaignDetail;
        // Null is returned for exporter types this converter does not handle, including a null
        // exporter.
        if (!isCampaign && !isDetail) {
            return null;
        }
        if (isCampaign) {
            GoodsSpecialCampaign campaign = (GoodsSpecialCampaign) exporter;
            return GoodsSpecialCampaignToPromotionConverter.INSTANCE.convertToPromotion(campaign,
                    order, validTime, discountMode);
        }
        // Details are converted through their campaign, so a Promotion built from a detail is
        // produced from the same campaign object as one built from the campaign directly.
        GoodsSpecialCampaignDetail specialCampaignDetail = (GoodsSpecialCampaignDetail) exporter;
        GoodsSpecialCampaign campaign = specialCampaignDetail.getCampaign();
        return GoodsSpecialCampaignToPromotionConverter.INSTANCE.convertToPromotion(campaign,
                order, validTime, discountMode);

    }

    /**
     * New-to-old detail conversion. The discountDetailMap, keyed by String, is passed through
     * unchanged for the delegate to use.
     */
    @Override
    public AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail discountDetail,
                                                OrderInfo order, Map<String, AbstractDiscountDetail> discountDetailMap) {
        return GoodsSpecialPriceNewToOldDiscounTDetailConverter.INSTANCE.convert(discountDetail, order,
                discountDetailMap);
    }

    /**
     * Single-item and batch old-to-new conversions share one delegate, so the two paths convert
     * details the same way.
     */
    @Override
    public CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail discountDetail,
                                           OrderInfo order, Date now) {
        return GoodsSpecialPriceOldToNewDiscountDetailConverter.INSTANCE.convert(discountDetail, order, now);
    }

    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetails,
                                                         OrderInfo order,
                                                         Date now) {
        return GoodsSpecialPriceOldToNewDiscountDetailConverter.INSTANCE.batchConvert(discountDetails, order, now);
    }

    /**
     * The old-format match result is rebuilt with the given AbstractCampaign supplied as context.
     */
    @Override
    public AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult matchResult,
                                                                      AbstractCampaign abstractCampaign) {
        return GoodsSpecialCampaignMatchResultNewToOldConverter.INSTANCE.convert(matchResult, abstractCampaign);
    }

    /**
     * Old-to-new match-result conversion also needs the order, request time and discount mode, all
     * forwarded as given.
     */
    @Override
    public CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult matchResult,
                                                              OrderInfo orderInfo,
                                                             Date now,
                                                             DiscountMode discountMode) {
        return GoodsSpecialCampaignMatchResultOldToNewConverter.INSTANCE.convert(matchResult, orderInfo, now, discountMode);
    }
}
