/*
 * Holds the outcome of matching an order-level full-reduce campaign: the source campaign, the
 * goods it acted on, the levels the order met and the discount count. Lombok supplies accessors,
 * toString, equals and hashCode including the parent's fields, and eq gives a coarser comparison.
 * Unlike the sibling results, it also has a deep clone, so a copy can be changed without touching
 * the original's campaign, goods or levels.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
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
public class OrderFullReduceMatchResult extends AbstractCampaignMatchResult {
    /**
     * scheme 活动数据源
     */
    private OrderFullReduceCampaign campaign;

    /**
     * 此次计算作用商品
     */
    private List<GoodsDetailBean> conditionGoodsList;

    /**
     * 满足的档位
     */
    private List<OrderFullReduceCampaign.OrderFullReduceLevel> availableRuleList;

    /**
     * 优惠次数
     */
    private Integer discountCount;

    /**
     * Stores the ORDER_FULL_REDUCE type and the campaign id in the parent; scheme must be
     * non-null.
     */
    public OrderFullReduceMatchResult(OrderFullReduceCampaign scheme) {
        super(CampaignType.ORDER_FULL_REDUCE.getValue(), scheme.getCampaignId());
        this.campaign = scheme;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * Compares only class, campaign id, discount count and the number of met levels, not which
     * levels or goods; both level lists must be non-null.
     */
    @Override
    public boolean eq(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!(other instanceof OrderFullReduceMatchResult)) {
            return false;
        }

        OrderFullReduceMatchResult that = (OrderFullReduceMatchResult) other;
        if (!Objects.equals(super.getCampaignId(), that.getCampaignId())) {
            return false;
        }

        if (!Objects.equals(getDiscountCount(), that.getDiscountCount())) {
            return false;
        }

        return Objects.equals(getAvailableRuleList().size(), that.getAvailableRuleList().size());
    }

    /**
     * Starts from the parent's clone and then replaces each reference field with a fresh copy;
     * fields not replaced, such as discountCount, keep whatever super.clone() produced.
     */
    @Override
    public OrderFullReduceMatchResult clone() throws CloneNotSupportedException {
        OrderFullReduceMatchResult target = (OrderFullReduceMatchResult) super.clone();
        // The campaign must be non-null here, as it is cloned, not shared.
        target.setCampaign(this.campaign.clone());

        // A new list is always built, so the copy never shares the source's goods list; when the
        // source has no elements the copy gets an empty list.
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(this.conditionGoodsList)) {
            for(GoodsDetailBean goodsDetailBean:this.conditionGoodsList){
                conditionGoodsList.add(goodsDetailBean.clone());
            }
        }
        target.setConditionGoodsList(conditionGoodsList);

        // Levels are cloned one by one in source order into a new list, so editing a level in the
        // copy leaves the original's met levels unchanged.
        List<OrderFullReduceCampaign.OrderFullReduceLevel> availableRuleList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(this.availableRuleList)) {
            for(OrderFullReduceCampaign.OrderFullReduceLevel fullReduceLevel:this.availableRuleList){
                availableRuleList.add(fullReduceLevel.clone());
            }
        }
        target.setAvailableRuleList(availableRuleList);
        return target;
    }
}
