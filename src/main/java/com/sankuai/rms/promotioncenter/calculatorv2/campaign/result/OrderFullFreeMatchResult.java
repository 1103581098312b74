/*
 * Holds the outcome of matching an order-level full-gift campaign: the source campaign, the goods
 * it acted on, the tiers the order met and how many times the gift is given. Lombok generates
 * accessors, toString, equals and hashCode that include the parent's fields, while eq offers a
 * looser comparison.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

/**
 * 整单满赠-活动匹配结果
 *
 */

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class OrderFullFreeMatchResult extends AbstractCampaignMatchResult {
    /**
     * scheme 活动数据源
     */
    private OrderFullFreeCampaign campaign;

    /**
     * 此次计算作用商品
     */
    private List<GoodsDetailBean> conditionGoodsList;

    /**
     * 满足的档位
     */
    private List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> availableRuleList;

    /**
     * 赠送次数
     */
    private Integer discountCount;

    /**
     * Registers the result in the parent under the ORDER_FULL_FREE type and the campaign's id;
     * scheme must be non-null because its id is read first.
     */
    public OrderFullFreeMatchResult(OrderFullFreeCampaign scheme) {
        super(CampaignType.ORDER_FULL_FREE.getValue(), scheme.getCampaignId());
        this.campaign = scheme;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * Two results count as equal here when class, campaign id and gift count match and both list
     * the same number of met tiers, so different tiers of equal count, or different goods, still
     * compare equal. Both tier lists are dereferenced for their size.
     */
    @Override
    public boolean eq(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!(other instanceof OrderFullFreeMatchResult)) {
            return false;
        }

        OrderFullFreeMatchResult that = (OrderFullFreeMatchResult) other;
        if (!Objects.equals(super.getCampaignId(), that.getCampaignId())) {
            return false;
        }

        if (!Objects.equals(getDiscountCount(), that.getDiscountCount())) {
            return false;
        }

        return Objects.equals(getAvailableRuleList().size(), that.getAvailableRuleList().size());
    }
}
