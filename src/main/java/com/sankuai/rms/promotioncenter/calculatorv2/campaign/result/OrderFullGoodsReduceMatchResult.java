/*
 * Holds the outcome of matching an order-level full goods-reduce campaign: the source campaign,
 * the goods it acted on, the tiers the order met and how many times the discount applies. Lombok
 * supplies accessors, toString, equals and hashCode covering the parent's fields too, and eq gives
 * a coarser comparison.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

/**
 * 整单满减-活动匹配结果
 *
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class OrderFullGoodsReduceMatchResult extends AbstractCampaignMatchResult {
    /**
     * scheme 活动数据源
     */
    private OrderFullGoodsReduceCampaign campaign;

    /**
     * 此次计算作用商品
     */
    private List<GoodsDetailBean> conditionGoodsList;

    /**
     * 满足的档位
     */
    private List<OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule> availableRuleList;

    /**
     * 优惠次数
     */
    private Integer discountCount;

    /**
     * Records the ORDER_FULL_GOODS_REDUCE type and the campaign id in the parent; a null scheme
     * fails here because its id is read before the field is set.
     */
    public OrderFullGoodsReduceMatchResult(OrderFullGoodsReduceCampaign scheme) {
        super(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), scheme.getCampaignId());
        this.campaign = scheme;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * Matches on class, campaign id, discount count and the number of met tiers only. For example,
     * two results for one campaign with discount count 2 and one tier each are equal even if the
     * tiers or goods differ. Both tier lists must be non-null, since their sizes are read.
     */
    @Override
    public boolean eq(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!(other instanceof OrderFullGoodsReduceMatchResult)) {
            return false;
        }

        OrderFullGoodsReduceMatchResult that = (OrderFullGoodsReduceMatchResult) other;
        if (!Objects.equals(super.getCampaignId(), that.getCampaignId())) {
            return false;
        }

        if (!Objects.equals(getDiscountCount(), that.getDiscountCount())) {
            return false;
        }

        return Objects.equals(getAvailableRuleList().size(), that.getAvailableRuleList().size());
    }
}
