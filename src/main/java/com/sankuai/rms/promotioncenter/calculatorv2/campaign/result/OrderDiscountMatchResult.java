/*
 * Records how an order-wide discount campaign matched an order, along with the goods that
 * satisfied its conditions. The constructor ties the result to the campaign's type and id, eq
 * treats results for the same campaign id as the same match, and clone builds a copy whose
 * campaign and goods come from their own clone methods.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

/**
 * The Lombok equals compares every field, including campaign and goods, plus the superclass state,
 * whereas eq below looks only at the campaign id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderDiscountMatchResult extends AbstractCampaignMatchResult {
    /**
     * 整单活动
     */
    private OrderDiscountCampaign campaign;
    /**
     * 有效菜品/套餐列表
     */
    private List<GoodsDetailBean> conditionGoodsList;

    /**
     * The campaign must be non-null, since its id is read and passed to the superclass before the
     * field is set.
     */
    public OrderDiscountMatchResult(OrderDiscountCampaign campaign) {
        super(CampaignType.ORDER_DISCOUNT.getValue(), campaign.getCampaignId());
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
        if (!(campaignBDO instanceof OrderDiscountMatchResult)) {
            return false;
        }
        OrderDiscountMatchResult orderDiscount = (OrderDiscountMatchResult) campaignBDO;
        //活动id相同
        return Objects.equals(super.getCampaignId(), orderDiscount.getCampaignId());
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * The copy gets the result of campaign.clone() and a fresh list filled with each goods bean's
     * clone() result; a null or empty goods list on this object becomes a new empty list in the
     * copy rather than staying null.
     */
    @Override
    public OrderDiscountMatchResult clone() throws CloneNotSupportedException {
        OrderDiscountMatchResult copy = (OrderDiscountMatchResult) super.clone();
        copy.setCampaign(this.campaign.clone());
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            for (GoodsDetailBean p : conditionGoodsList) {
                goodsDetailBeanList.add(p.clone());
            }
        }
        copy.setConditionGoodsList(goodsDetailBeanList);
        return copy;
    }
}
