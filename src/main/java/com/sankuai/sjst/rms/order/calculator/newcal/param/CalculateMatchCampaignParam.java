/*
 * Carries the inputs for matching campaigns against an order: the campaign list, the goods numbers
 * that take part, discount limits already used, the member point count and extra limit info.
 * Lombok generates the accessors. Equality compares only the fields declared here and ignores
 * those of the base parameter class. Each constructor fills a different subset of fields, and any
 * field it does not take stays null.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignExtraLimitInfo;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Because callSuper is false, two params with equal campaign fields but different inherited order
 * data still compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CalculateMatchCampaignParam extends CalculateBaseDiscountParam {

    /**
     * 活动列表
     */
    private List<AbstractCampaign> campaignList;

    /**
     * 参与活动的菜品列表
     */
    private List<String> discountGoodsNoList;

    /**
     * 已使用的营销工具
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * 会员积分数量
     */
    private BigDecimal crmPointCount;

    /**
     * 优惠限制信息
     */
    private List<CampaignExtraLimitInfo> campaignExtraLimitInfoList;

    /**
     * The implicit no-argument super call leaves the inherited order, check time and order type
     * unset, while all five local fields are filled.
     */
    public CalculateMatchCampaignParam(List<AbstractCampaign> campaignList,
                                       List<String> discountGoodsNoList,
                                       List<DiscountLimitUsed> discountLimitUsedList,
                                       BigDecimal crmPointCount,
                                       List<CampaignExtraLimitInfo> campaignExtraLimitInfoList) {
        this.campaignList = campaignList;
        this.discountGoodsNoList = discountGoodsNoList;
        this.discountLimitUsedList = discountLimitUsedList;
        this.crmPointCount = crmPointCount;
        this.campaignExtraLimitInfoList = campaignExtraLimitInfoList;
    }

    /**
     * Leaves every field null so callers can fill it through the generated setters.
     */
    public CalculateMatchCampaignParam() {
    }

    /**
     * The base constructor receives the order, check time and order type. The goods numbers, point
     * count and extra limit list stay null here, so readers of this param must allow for null.
     */
    public CalculateMatchCampaignParam(CalculateOrderEntity calculateOrderEntity,
                                       List<AbstractCampaign> campaignList,
                                       Date checkTime,
                                       int orderType,
                                       List<DiscountLimitUsed> discountLimitUsedList) {
        super(calculateOrderEntity, checkTime, orderType);
        this.campaignList = campaignList;
        this.discountLimitUsedList = discountLimitUsedList;
    }
}
