/*
 * Base converter for campaigns that moves data between the older calculator model and the newer
 * promotion model. It fixes how a group key is recognised as a campaign, using a campaign detail's
 * campaign rule in its place. Each conversion is handed to one of five collaborators that
 * subclasses supply through the abstract getters. Support checks and promotion building go to the
 * campaign-to-promotion converter, discount details go to the new-to-old and old-to-new detail
 * converters, and match results go to the two match-result converters. The class holds no state of
 * its own.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class AbstractCampaignConverter implements ICampaignConverter {

    @Override
    public boolean supportNewVersion(IPromotionGroupKeyExporter key) {
        boolean matchAbstractCampaign = key instanceof AbstractCampaign;
        boolean matchAbstractCampaignDetail = key instanceof AbstractCampaignDetail;

        if (!matchAbstractCampaign && !matchAbstractCampaignDetail) {
            return false;
        }

        if (matchAbstractCampaign) {
            return getCampaignToPromotionConverter().supportConvertToPromotion((AbstractCampaign) key);
        } else {
            return getCampaignToPromotionConverter().supportConvertToPromotion(((AbstractCampaignDetail) key).getCampaignRule());
        }
    }

    @Override
    public Promotion convertToPromotion(IPromotionGroupKeyExporter key, OrderInfo order, Date currentDate, DiscountMode mode) {
        boolean matchAbstractCampaign = key instanceof AbstractCampaign;
        boolean matchAbstractCampaignDetail = key instanceof AbstractCampaignDetail;

        if (!matchAbstractCampaign && !matchAbstractCampaignDetail) {
            return null;
        }

        if (matchAbstractCampaign) {
            return getCampaignToPromotionConverter().convertToPromotion((AbstractCampaign) key, order, currentDate, mode);
        } else {
            return getCampaignToPromotionConverter().convertToPromotion(((AbstractCampaignDetail) key).getCampaignRule(), order, currentDate, mode);
        }
    }

    @Override
    public AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail calcResult, OrderInfo order, Map<String, AbstractDiscountDetail> discountDetailMap) {
        return getNewToOldDiscountDetailConverter().convert(calcResult, order, discountDetailMap);
    }

    @Override
    public CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail campaignCalcResult, OrderInfo order, Date currentDate) {
        return getOldToNewDiscountDetailConverter().convert(campaignCalcResult, order, currentDate);
    }

    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetailList, OrderInfo order, Date currentDate) {
        return getOldToNewDiscountDetailConverter().batchConvert(discountDetailList, order, currentDate);
    }

    @Override
    public AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult result, AbstractCampaign campaign) {
        return getMatchResultNewToOldConverter().convert(result, campaign);
    }

    @Override
    public CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult matchResult, OrderInfo order, Date currentDate, DiscountMode discountMode) {
        return getMatchResultOldToNewConverter().convert(matchResult, order, currentDate, discountMode);
    }

    /**
     * Each getter supplies one collaborator, and the public methods call it again on every use, so
     * a subclass may return a shared instance or build one each time.
     */
    protected abstract ICampaignToPromotionConverter getCampaignToPromotionConverter();

    protected abstract ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter();

    protected abstract ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter();

    protected abstract INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter();

    protected abstract IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter();
}
