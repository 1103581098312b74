/*
 * Converts the whole-order multi-discount campaign by implementing ICampaignConverter directly
 * rather than through AbstractCampaignConverter. For promotion support and building, the code
 * accepts either an old campaign object or a new campaign detail. A detail is unwrapped to its
 * campaign rule, so both paths reach the same OrderMultiDiscountCampaignToPromotionConverter call.
 * Discount details and match results go straight to dedicated singletons for each direction, with
 * every argument forwarded unchanged. The class has no instance fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderMultiDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderMultiDiscountCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderMultiDiscountCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderMultiDiscountCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderMultiDiscountCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 整单多重折扣活动转换器
 */
public class OrderMultiDiscountCampaignConverter implements ICampaignConverter {

    /**
     * Shared instance. The converter keeps no per-instance state, so every call can go through
     * this one object.
     */
    public static OrderMultiDiscountCampaignConverter INSTANCE = new OrderMultiDiscountCampaignConverter();

    @Override
    public boolean supportNewVersion(IPromotionGroupKeyExporter promotionGroupKeyExporter) {
        // The two checks separate old-version input (an AbstractCampaign) from new-version input
        // (an AbstractCampaignDetail). Anything else makes the method return false, including
        // null, because instanceof is false for null.
        boolean isOldVersion = promotionGroupKeyExporter instanceof AbstractCampaign;
        boolean isNewVersion = promotionGroupKeyExporter instanceof AbstractCampaignDetail;
        if (!isOldVersion && !isNewVersion) {
            return false;
        }

        // Old-version input is tested first, so an object that is both kinds is judged as a
        // campaign and never unwrapped.
        if (isOldVersion) {
            return OrderMultiDiscountCampaignToPromotionConverter.INSTANCE.supportConvertToPromotion((AbstractCampaign) promotionGroupKeyExporter);
        }

        // For a new-version detail, support is decided on its campaign rule, so old and new inputs
        // reach the same check.
        AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) promotionGroupKeyExporter;
        return OrderMultiDiscountCampaignToPromotionConverter.INSTANCE.supportConvertToPromotion(campaignDetail.getCampaignRule());
    }

    @Override
    public Promotion convertToPromotion(IPromotionGroupKeyExporter promotionGroupKeyExporter, OrderInfo orderInfo, Date calculateDate, DiscountMode discountMode) {
        // These tests are narrower than in supportNewVersion and accept only the multi-discount
        // subtypes. Any other AbstractCampaign subtype, or null, makes this method return null
        // instead of a promotion.
        boolean isOldVersion = promotionGroupKeyExporter instanceof OrderMultiDiscountCampaign;
        boolean isNewVersion = promotionGroupKeyExporter instanceof OrderMultiDiscountCampaignDetail;
        if (!isOldVersion && !isNewVersion) {
            return null;
        }

        if (isOldVersion) {
            return OrderMultiDiscountCampaignToPromotionConverter.INSTANCE.convertToPromotion((OrderMultiDiscountCampaign) promotionGroupKeyExporter, orderInfo, calculateDate, discountMode);
        }

        // As in supportNewVersion, the detail is unwrapped to its campaign rule. It is then
        // converted with the same order, calculation date and discount mode as the old path.
        OrderMultiDiscountCampaignDetail campaignDetail = (OrderMultiDiscountCampaignDetail) promotionGroupKeyExporter;
        return OrderMultiDiscountCampaignToPromotionConverter.INSTANCE.convertToPromotion(campaignDetail.getCampaignRule(), orderInfo, calculateDate, discountMode);
    }

    @Override
    public AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail commonDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> usedUnits) {
        // Maps a new-version CommonDiscountDetail back to an old AbstractDiscountDetail. The
        // usedUnits map reference is forwarded unchanged to the delegate.
        return OrderMultiDiscountCampaignNewToOldDetailConverter.INSTANCE.convert(commonDiscountDetail, orderInfo, usedUnits);
    }

    @Override
    public CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail detail, OrderInfo orderInfo, Date calculateDate) {
        return OrderMultiDiscountCampaignOldToNewDetailConverter.INSTANCE.convert(detail, orderInfo, calculateDate);
    }

    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetails, OrderInfo orderInfo, Date calculateDate) {
        // Batch old-to-new conversion is handled by the delegate's own batchConvert rather than by
        // looping over convertToNewVersionDiscountDetail here.
        return OrderMultiDiscountCampaignOldToNewDetailConverter.INSTANCE.batchConvert(discountDetails, orderInfo, calculateDate);
    }

    @Override
    public AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult commonMatchResult, AbstractCampaign abstractCampaign) {
        return OrderMultiDiscountCampaignMatchResultNewToOldConverter.INSTANCE.convert(commonMatchResult, abstractCampaign);
    }

    @Override
    public CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult abstractCampaignMatchResult, OrderInfo orderInfo, Date calculateDate, DiscountMode discountMode) {
        // Old-to-new match result mapping receives the same order, date and discount mode context
        // that convertToPromotion uses.
        return OrderMultiDiscountCampaignMatchResultOldToNewConverter.INSTANCE.convert(abstractCampaignMatchResult, orderInfo, calculateDate, discountMode);
    }
}
