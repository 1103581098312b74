/*
 * Converts goods buy-free campaigns between the older calculator model and the newer Promotion,
 * CommonDiscountDetail and CommonMatchResult types. Unlike the converters built on
 * AbstractCampaignConverter, it implements ICampaignConverter directly. Each method is a one-line
 * hand-off to a singleton delegate for one direction. Its only logic of its own is the type
 * dispatch in supportNewVersion and convertToPromotion, which unwrap a campaign detail to its
 * campaign rule so that campaigns and details reach the same to-promotion delegate.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsBuyFreeCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsBuyFreeNewToOldDiscontDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsBuyFreeOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsBuyFreeCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsBuyFreeCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class GoodsBuyFreeCampaignConverter implements ICampaignConverter {

    /**
     * Shared instance with no fields; all work goes to other singletons.
     */
    public static final GoodsBuyFreeCampaignConverter INSTANCE = new GoodsBuyFreeCampaignConverter();

    @Override
    public boolean supportNewVersion(IPromotionGroupKeyExporter promotionGroupKeyExporter) {
        // Input that is neither a campaign nor a campaign detail cannot be judged, so it is
        // reported as unsupported before either cast below. A null input fails both instanceof
        // tests and also returns false.
        if (!(promotionGroupKeyExporter instanceof AbstractCampaign) &&
                !(promotionGroupKeyExporter instanceof AbstractCampaignDetail)) {
            return false;
        }
        // The check here only narrows to the base type. Whether a campaign of a given kind is
        // supported is decided by supportConvertToPromotion.
        if (promotionGroupKeyExporter instanceof AbstractCampaign) {
            return GoodsBuyFreeCampaignToPromotionConverter.INSTANCE
                    .supportConvertToPromotion((AbstractCampaign) promotionGroupKeyExporter);
        }
        // A detail is judged by the campaign rule it carries, so it gets the same answer as that
        // rule would get on its own.
        return GoodsBuyFreeCampaignToPromotionConverter.INSTANCE
                .supportConvertToPromotion(((AbstractCampaignDetail) promotionGroupKeyExporter).getCampaignRule());
    }

    @Override
    public Promotion convertToPromotion(IPromotionGroupKeyExporter promotionGroupKeyExporter, OrderInfo orderInfo,
                                        Date calcTime, DiscountMode discountMode) {
        // This guard is narrower than the one in supportNewVersion: only the buy-free campaign and
        // buy-free detail types pass. Any other input, including null, yields null, so callers
        // must be ready for a null promotion.
        if (!(promotionGroupKeyExporter instanceof GoodsBuyFreeCampaign) &&
                !(promotionGroupKeyExporter instanceof GoodsBuyFreeCampaignDetail)) {
            return null;
        }
        // An input that is a campaign is cast to the buy-free campaign type and converted
        // directly. Otherwise it is a buy-free detail, and its campaign rule is converted with the
        // same order info, calculation time and discount mode.
        if (promotionGroupKeyExporter instanceof AbstractCampaign) {
            return GoodsBuyFreeCampaignToPromotionConverter.INSTANCE
                    .convertToPromotion((GoodsBuyFreeCampaign) promotionGroupKeyExporter, orderInfo, calcTime, discountMode);
        }
        return GoodsBuyFreeCampaignToPromotionConverter.INSTANCE
                .convertToPromotion(((GoodsBuyFreeCampaignDetail) promotionGroupKeyExporter).getCampaignRule(), orderInfo, calcTime, discountMode);
    }

    @Override
    public AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail discountDetail, OrderInfo orderInfo,
                                                                    Map<String, AbstractDiscountDetail> idToDetailMap) {
        // idToDetailMap is passed unchanged to the delegate together with the order info.
        return GoodsBuyFreeNewToOldDiscontDetailConverter.INSTANCE.convert(discountDetail, orderInfo, idToDetailMap);
    }

    @Override
    public CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail discountDetail, OrderInfo orderInfo, Date calcTime) {
        // The calculation time reaches the delegate as given, with no default applied here.
        return GoodsBuyFreeOldToNewDiscountDetailConverter.INSTANCE.convert(discountDetail, orderInfo, calcTime);
    }

    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> contextDetailList, OrderInfo orderInfo, Date calcTime) {
        // The whole list goes to the delegate in one call instead of being looped over here, so
        // any handling of the list as a whole stays in the delegate.
        return GoodsBuyFreeOldToNewDiscountDetailConverter.INSTANCE.batchConvert(contextDetailList, orderInfo, calcTime);
    }

    @Override
    public AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult commonMatchResult, AbstractCampaign abstractCampaign) {
        // New-to-old match result conversion also receives the campaign, so the delegate can build
        // the old result against it.
        return GoodsBuyFreeCampaignMatchResultNewToOldConverter.INSTANCE.convert(commonMatchResult, abstractCampaign);
    }

    @Override
    public CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult abstractCampaignMatchResult, OrderInfo orderInfo, Date calcTime, DiscountMode discountMode) {
        // Old-to-new match result conversion takes the same order info, time and discount mode
        // that convertToPromotion uses.
        return GoodsBuyFreeCampaignMatchResultOldToNewConverter.INSTANCE.convert(abstractCampaignMatchResult, orderInfo, calcTime, discountMode);
    }


}
