/*
 * Converts custom campaign discount details between the old calculator model and the promotion
 * model by handing the work to three converters that each subclass supplies through abstract
 * getters. Promotion conversion first checks that the exporter is an AbstractDiscountDetail and
 * that the supplied campaign-to-promotion converter accepts it. Only then does it cast and
 * delegate. Detail conversion in both directions, single and batch, goes to the matching detail
 * converter and yields null when the getter returns null. Match-result conversion in either
 * direction is not offered and throws. The class keeps no fields, so its subclasses can each be
 * shared as one static instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

abstract public class AbstractCustomizedCampaignConverter implements ICampaignConverter {


    /**
     * Null exporters and any exporter that is not an AbstractDiscountDetail give false, because
     * instanceof is false for both. A null campaign-to-promotion converter also gives false,
     * through the empty Optional. Otherwise the answer is whatever that converter's
     * supportConvertToPromotion says about the cast detail.
     */
    @Override
    public boolean supportNewVersion(IPromotionGroupKeyExporter exporter) {
        if (!(exporter instanceof AbstractDiscountDetail)) {
            return false;
        }
        return Optional.ofNullable(getCampaignToPromotionConverter())
                .map(converter -> {
                    AbstractDiscountDetail discountDetail = (AbstractDiscountDetail) exporter;
                    return converter.supportConvertToPromotion(discountDetail);
                })
                .orElse(false);
    }

    /**
     * The support check runs first, so the cast below cannot throw ClassCastException. The getter
     * below returned non-null during that check, since every shown subclass returns a fixed
     * INSTANCE. The delegate receives only the detail and orderInfo, and an unsupported exporter
     * gives null rather than an exception.
     */
    @Override
    public Promotion convertToPromotion(IPromotionGroupKeyExporter exporter, OrderInfo orderInfo, Date reqTime, DiscountMode discountMode) {
        if (!supportNewVersion(exporter)) {
            return null;
        }
        AbstractDiscountDetail discountDetail = (AbstractDiscountDetail) exporter;
        return getCampaignToPromotionConverter().convertToPromotion(discountDetail, orderInfo);
    }

    /**
     * Callers must not send match results through custom campaign converters in either direction;
     * both directions throw UnsupportedOperationException for any input.
     */
    @Override
    public AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult matchResult, AbstractCampaign campaign) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult matchResult, OrderInfo orderInfo, Date reqTime, DiscountMode discountMode) {
        throw new UnsupportedOperationException();
    }

    /**
     * If the subclass returns a null new-to-old converter, the result is null; otherwise it is
     * whatever that converter returns for the detail, order and son details.
     */
    @Override
    public AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail commonDiscountDetail,
                                                                    OrderInfo orderInfo, Map<String, AbstractDiscountDetail> sonDiscountDetails) {
        return Optional.ofNullable(getNewToOldDiscountDetailConverter())
                .map(newToOldDiscountDetailConverter -> newToOldDiscountDetailConverter.convert(commonDiscountDetail, orderInfo, sonDiscountDetails))
                .orElse(null);
    }

    /**
     * If the old-to-new converter is null, the result is null; otherwise the call is forwarded
     * with the order and request time.
     */
    @Override
    public CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail oldDiscountDetail, OrderInfo orderInfo, Date reqTime) {
        return Optional.ofNullable(getOldToNewDiscountDetailConverter())
                .map(oldToNewDiscountDetailConverter -> oldToNewDiscountDetailConverter.convert(oldDiscountDetail, orderInfo, reqTime))
                .orElse(null);
    }

    /**
     * With no old-to-new converter, the result is null rather than an empty list, so callers must
     * check for null before iterating.
     */
    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> oldDiscountDetails, OrderInfo orderInfo, Date reqTime) {
        return Optional.ofNullable(getOldToNewDiscountDetailConverter())
                .map(oldToNewDiscountDetailConverter -> oldToNewDiscountDetailConverter.batchConvert(oldDiscountDetails, orderInfo, reqTime))
                .orElse(null);
    }

    /**
     * Returning null here turns off promotion conversion, since supportNewVersion then reports
     * false.
     */
    abstract protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter();

    /**
     * Returning null makes convertToOldVersionDiscountDetail give null.
     */
    abstract protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter();

    /**
     * Returning null makes both single and batch old-to-new conversion give null.
     */
    abstract protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter();
}
