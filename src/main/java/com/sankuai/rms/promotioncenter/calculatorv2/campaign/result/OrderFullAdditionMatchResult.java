/*
 * Records how an order-wide tiered add-on campaign matched an order: the qualifying goods, the
 * campaign rules that apply, how many extra units were chosen, and the per-threshold add-on count
 * for each SKU. eq decides whether two results describe the same match by comparing the campaign
 * id, the chosen count, the threshold map and the number of applicable rules, in that order,
 * stopping at the first difference.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 区间加价结果
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderFullAdditionMatchResult extends AbstractCampaignMatchResult{

    /**
     * 整单阶梯加价活动
     */
    private OrderFullAdditionCampaign campaign;

    /**
     * 有效菜品/套餐列表
     */
    private List<GoodsDetailBean> conditionGoodsList;

    /**
     * Campaign rules this match can use; eq compares only how many there are, so two results
     * holding different rules of equal count are treated as equal.
     */
    private List<OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> availableRuleList;

    /**
     * 实际加几份数
     */
    private Integer discountCount;

    /**
     * 按区间的情况返回
     * key:起购份数
     * value => key: 规格id
     * value => value: 加购份数
     */
    private Map<Long, Map<Long, Integer>> thresholdSkuIdDiscountCountMap = Maps.newHashMap();

    public OrderFullAdditionMatchResult(OrderFullAdditionCampaign campaign) {
        super(CampaignType.ORDER_FULL_ADDITION.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    /**
     * Both results need availableRuleList set, because its size is read once the id, count and map
     * checks pass; the map is compared by content, so the same entries inserted in a different
     * order still match.
     */
    @Override
    public boolean eq(Object campaignBDO) {
        if (this == campaignBDO) {
            return true;
        }
        if (campaignBDO == null || getClass() != campaignBDO.getClass()) {
            return false;
        }
        if (!(campaignBDO instanceof OrderFullAdditionMatchResult)) {
            return false;
        }
        OrderFullAdditionMatchResult orderDiscount = (OrderFullAdditionMatchResult) campaignBDO;
        //活动id相同
        if (!Objects.equals(super.getCampaignId(), orderDiscount.getCampaignId())) {
            return false;
        }
        //选中的阶梯加价的阶梯档位不同
        if (!Objects.equals(getDiscountCount(), orderDiscount.getDiscountCount())) {
            return false;
        }

        if (!Objects.equals(getThresholdSkuIdDiscountCountMap(), orderDiscount.getThresholdSkuIdDiscountCountMap())) {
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
