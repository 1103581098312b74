/*
 * Declares what a per-type converter must provide to move promotion data between the calculatorv2
 * model (AbstractCampaign, AbstractDiscountDetail, AbstractCampaignMatchResult) and the
 * calculatorv3 model (Promotion, CommonDiscountDetail, CommonMatchResult). A caller checks support
 * first and then converts the exporter to a Promotion. Discount details and match results are
 * converted in both directions.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 营销中心营销基本信息转换器
 */
public interface ICampaignConverter {

    /**
     * 是否支持将营销活动为新版本营销下发。
     * @param campaign 营销活动
     * @return 是否支持下放到新版本
     */
    boolean supportNewVersion(IPromotionGroupKeyExporter campaign);

    /**
     * 营销活动转优惠信息
     * @param campaign 营销活动
     * @param order 请求单据信息
     * @param now 当前请求时间
     * @param discountMode 当前计算程序的打折策略
     * @return 优惠
     */
    Promotion convertToPromotion(IPromotionGroupKeyExporter campaign, OrderInfo order,
                                 Date now, DiscountMode discountMode);

    /**
     * Turns a calculatorv3 discount detail back into the calculatorv2 form. The String-keyed map
     * of existing calculatorv2 details is handed in for the implementation to consult.
     */
    AbstractDiscountDetail convertToOldVersionDiscountDetail(CommonDiscountDetail discountDetail,
                                                             OrderInfo order, Map<String, AbstractDiscountDetail> discountDetailMap);

    /**
     * Turns one calculatorv2 discount detail into the calculatorv3 CommonDiscountDetail, given the
     * order and the request time.
     */
    CommonDiscountDetail convertToNewVersionDiscountDetail(AbstractDiscountDetail discountDetail,
                                           OrderInfo order, Date now);

    /**
     * List form of the old-to-new detail conversion. The wildcard lets callers pass a list of any
     * AbstractDiscountDetail subtype.
     */
    List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetails,
                                                         OrderInfo order,
                                                         Date now);

    /**
     * Rebuilds a calculatorv2 match result from the calculatorv3 one, with the calculatorv2
     * campaign it belongs to.
     */
    AbstractCampaignMatchResult convertToOldVersionMatchResult(CommonMatchResult matchResult, AbstractCampaign abstractCampaign);

    /**
     * Converts a calculatorv2 match result to CommonMatchResult. This needs the order, the request
     * time and the discount mode in effect.
     */
    CommonMatchResult convertToNewVersionMatchResult(AbstractCampaignMatchResult matchResult, OrderInfo orderInfo,
                                                             Date now,
                                                             DiscountMode discountMode);

}
