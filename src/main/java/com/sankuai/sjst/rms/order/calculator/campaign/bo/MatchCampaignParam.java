/*
 * Carries the inputs for matching campaigns against an order: candidate campaigns, the goods
 * numbers taking part, shared quota usage, a CRM points amount and extra campaign limits. Because
 * equals and hashCode exclude the BaseDiscountParam fields, two params with different base data
 * but equal own fields compare equal.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignExtraLimitInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class MatchCampaignParam extends BaseDiscountParam {
    /**
     * 需要匹配的活动对象
     */
    private List<AbstractCampaign> campaignList;

    /**
     * 参与优惠的商品编号
     */
    private List<String> discountGoodsNoList;

    /**
     * 共享名额信息
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * crm积分数额
     */
    private BigDecimal crmPointCount;

    /**
     * 活动额外限制信息
     */
    private List<CampaignExtraLimitInfo> campaignExtraLimitInfoList;
    /**
     * Leaves every own field null; callers fill them through the Lombok setters.
     */
    public MatchCampaignParam(){}

    /**
     * 构造
     *
     * @param campaignList              campaignList
     * @param discountGoodsNoList      discNoList
     * @param discountLimitUsedList    discountLimitUsedList
     * @param crmPointCount             crmPointCount
     * @param campaignExtraLimitInfoList campaignExtraLimitInfoList
     */
    public MatchCampaignParam(List<AbstractCampaign> campaignList,
                              List<String> discountGoodsNoList,
                              List<DiscountLimitUsed> discountLimitUsedList,
                              BigDecimal crmPointCount,
                              List<CampaignExtraLimitInfo> campaignExtraLimitInfoList) {
        // Only this class's own fields are set here; the base fields keep whatever the superclass
        // no-arg constructor gives them. Lists are stored by reference, so later changes the
        // caller makes to them show up here.
        this.campaignList = campaignList;
        this.discountGoodsNoList = discountGoodsNoList;
        this.discountLimitUsedList = discountLimitUsedList;
        this.crmPointCount = crmPointCount;
        this.campaignExtraLimitInfoList = campaignExtraLimitInfoList;
    }

    /**
     * 构造
     *
     * @param order                 order
     * @param campaignList          campaignList
     * @param createTime            createTime
     * @param poiId                 poiId
     * @param discountLimitUsedList discountLimitUsedList
     */
    public MatchCampaignParam(Order order, List<AbstractCampaign> campaignList, Date createTime, int poiId,
                              List<DiscountLimitUsed> discountLimitUsedList) {
        // The order, create time and poi id go to the base constructor. discountGoodsNoList,
        // crmPointCount and campaignExtraLimitInfoList stay null until set.
        super(order, createTime, poiId);
        this.campaignList = campaignList;
        this.discountLimitUsedList = discountLimitUsedList;
    }

}
