/*
 * Converts goods Nth-discount campaigns between the older calculator types and the newer
 * Promotion, CommonDiscountDetail and CommonMatchResult types. It implements ICampaignConverter
 * directly and uses one singleton delegate per direction. Campaigns and campaign details go to the
 * same to-promotion delegate, with a detail represented by its campaign rule. The input checks
 * differ between methods: supportNewVersion accepts any campaign or campaign detail, while
 * convertToPromotion accepts any campaign but only the Nth-discount detail type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsNthDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsNthDiscountOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsNthNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsNthDiscountMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsNthDiscountMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class GoodsNthDiscountCampaignConverter implements ICampaignConverter {

    /**
     * Shared instance with no fields; all work goes to other singletons.
     */
    public static final GoodsNthDiscountCampaignConverter INSTANCE = new GoodsNthDiscountCampaignConverter();

    @Override
    public boolean supportNewVersion(IPromotionGroupKeyExporter promotionGroupKeyExporter) {
        // Input of neither base type is unsupported and never reaches the casts below. A null
        // input fails both instanceof tests and returns false.
        if (!(promotionGroupKeyExporter instanceof AbstractCampaign) &&
                !(promotionGroupKeyExporter instanceof AbstractCampaignDetail)) {
            return false;
        }
        // The concrete kind of the campaign is not checked here; the delegate decides.
        if (promotionGroupKeyExporter instanceof AbstractCampaign) {
            return GoodsNthDiscountCampaignToPromotionConverter.INSTANCE
                    .supportConvertToPromotion((AbstractCampaign) promotionGroupKeyExporter);
        }
        // Only a campaign detail can reach this point, so the cast cannot fail.
        AbstractCampaignDetail detail = (AbstractCampaignDetail) promotionGroupKeyExporter;
        // A detail is judged through its campaign rule, so it gets the same answer as that rule
        // would get on its own.
        return GoodsNthDiscountCampaignToPromotionConverter.INSTANCE
                .supportConvertToPromotion(detail.getCampaignRule());
    }

    @Override
    public Promotion convertToPromotion(IPromotionGroupKeyExporter promotionGroupKeyExporter, OrderInfo orderInfo, Date calcTime, DiscountMode discountMode) {
        // Any AbstractCampaign passes, whatever its kind, but among details only
        // GoodsNthDiscountCampaignDetail does. A detail of another campaign kind, or a null input,
        // returns null here.
        if (!(promotionGroupKeyExporter instanceof AbstractCampaign) &&
                !(promotionGroupKeyExporter instanceof GoodsNthDiscountCampaignDetail)) {
            return null;
        }
        // A campaign is passed on as AbstractCampaign without a cast to a concrete type, so
        // checking its kind is left to the delegate.
        if (promotionGroupKeyExporter instanceof AbstractCampaign) {
            return GoodsNthDiscountCampaignToPromotionConverter.INSTANCE
                    .convertToPromotion((AbstractCampaign) promotionGroupKeyExporter, orderInfo, calcTime, discountMode);
        }
        // Past the guard, an input that is not a campaign can only be the Nth-discount detail, so
        // this cast cannot fail.
        GoodsNthDiscountCampaignDetail campaignDetail = (GoodsNthDiscountCampaignDetail) promotionGroupKeyExporter;
        return GoodsNthDiscountCampaignToPromotionConverter.INSTANCE
                .convertToPromotion(campaignDetail.getCampaignRule(), orderInfo, calcTime, discountMode);

    }

    @Override
    public AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> idToDetailMap) {
        // idToDetailMap and the order info are passed unchanged to the delegate.
        return GoodsNthNewToOldDiscountDetailConverter.INSTANCE.convert(discountDetail, orderInfo, idToDetailMap);
    }

    @Override
    public CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail discountDetail, OrderInfo orderInfo, Date calcTime) {
        // The calculation time reaches the delegate as given.
        return GoodsNthDiscountOldToNewDiscountDetailConverter.INSTANCE.convert(discountDetail, orderInfo, calcTime);
    }

    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> contextDetailList, OrderInfo orderInfo, Date calcTime) {
        // The whole list goes to the delegate in one call instead of being looped over here.
        return GoodsNthDiscountOldToNewDiscountDetailConverter.INSTANCE.batchConvert(contextDetailList, orderInfo, calcTime);
    }

    @Override
    public AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult commonMatchResult, AbstractCampaign abstractCampaign) {
        // New-to-old match result conversion is given the campaign the result belongs to.
        return GoodsNthDiscountMatchResultNewToOldConverter.INSTANCE.convert(commonMatchResult, abstractCampaign);
    }

    @Override
    public CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult abstractCampaignMatchResult, OrderInfo orderInfo, Date calcTime, DiscountMode discountMode) {
        // Old-to-new match result conversion takes the same order info, time and discount mode
        // that convertToPromotion uses.
        return GoodsNthDiscountMatchResultOldToNewConverter.INSTANCE.convert(abstractCampaignMatchResult, orderInfo, calcTime, discountMode);
    }
}
