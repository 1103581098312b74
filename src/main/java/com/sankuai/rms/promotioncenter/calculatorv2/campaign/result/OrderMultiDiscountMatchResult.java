/*
 * Holds the outcome of matching an order-level multi-discount campaign: the source campaign and
 * the goods it acted on, with no tiers or count. Lombok supplies accessors, toString, equals and
 * hashCode including the parent's fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

/**
 * 整单折扣-活动匹配结果
 *
 */

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class OrderMultiDiscountMatchResult extends AbstractCampaignMatchResult {
    /**
     * scheme 活动数据源
     */
    private OrderMultiDiscountCampaign campaign;

    /**
     * 此次计算作用商品
     */
    private List<GoodsDetailBean> conditionGoodsList;

    /**
     * Stores the ORDER_MULTI_DISCOUNT type and the campaign id in the parent; scheme must be
     * non-null.
     */
    public OrderMultiDiscountMatchResult(OrderMultiDiscountCampaign scheme) {
        super(CampaignType.ORDER_MULTI_DISCOUNT.getValue(), scheme.getCampaignId());
        this.campaign = scheme;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * Returns true once class and campaign id agree; the goods list is not compared, so two
     * results for one campaign over different goods are equal.
     */
    @Override
    public boolean eq(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!(other instanceof OrderMultiDiscountMatchResult)) {
            return false;
        }

        OrderMultiDiscountMatchResult that = (OrderMultiDiscountMatchResult) other;
        if (!Objects.equals(super.getCampaignId(), that.getCampaignId())) {
            return false;
        }

        return true;
    }
}
