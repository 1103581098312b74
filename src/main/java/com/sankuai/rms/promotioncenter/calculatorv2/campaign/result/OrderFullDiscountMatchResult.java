/*
 * Records how an order-wide tiered discount campaign matched an order, along with the qualifying
 * goods and the discount levels that apply. eq treats two results as the same match when they
 * share a campaign id and have the same number of applicable levels.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

/**
 * 整单阶梯减价结果
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderFullDiscountMatchResult extends AbstractCampaignMatchResult {

    /**
     * 整单阶梯减价活动
     */
    private OrderFullDiscountCampaign campaign;

    /**
     * 有效菜品/套餐列表
     */
    private List<GoodsDetailBean> conditionGoodsList;

    /**
     * Discount levels this match can use; eq reads only its size, so it must be set on both
     * results before eq is called.
     */
    private List<OrderFullDiscountCampaign.OrderFullDiscountLevel> availableRuleList;

    /**
     * The campaign must be non-null, as its id is passed to the superclass along with the
     * full-discount type.
     */
    public OrderFullDiscountMatchResult(OrderFullDiscountCampaign campaign) {
        super(CampaignType.ORDER_FULL_DISCOUNT.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    @Override
    public boolean eq(Object campaignBDO) {
        if (this == campaignBDO) {
            return true;
        }
        if (campaignBDO == null || getClass() != campaignBDO.getClass()) {
            return false;
        }
        if (!(campaignBDO instanceof OrderFullDiscountMatchResult)) {
            return false;
        }
        OrderFullDiscountMatchResult orderDiscount = (OrderFullDiscountMatchResult) campaignBDO;
        //活动id相同
        if (!Objects.equals(super.getCampaignId(), orderDiscount.getCampaignId())) {
            return false;
        }
        //叠加的档位不同
        return Objects.equals(getAvailableRuleList().size(), orderDiscount.getAvailableRuleList().size());
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }
}
