/*
 * Holds the outcome of matching one single-goods special-price campaign: the campaign, the goods
 * the campaign requires, how many goods can be discounted, and a per-sku count map. eq treats two
 * results as the same match when campaign id and required goods agree, leaving the discount count
 * and the map out of the comparison. clone produces a copy whose campaign, goods list and map no
 * longer share state with the original.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Setter
@Data
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsSpecialMatchResult extends AbstractCampaignMatchResult {

    /**
     * 活动详情
     */
    private GoodsSpecialCampaign campaign;

    /**
     * 使用活动需要的商品列表
     */
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    /**
     * 可享受优惠的商品份数
     */
    private Integer discountGoodsCount = 0;

    /**
     * Starts empty; clone gives each copy its own map.
     */
    private Map<Long, Integer> skuIdDiscountCountMap = Maps.newHashMap();

    public GoodsSpecialMatchResult(GoodsSpecialCampaign campaign) {
        // The campaign must be non-null because its id is read here; the no-argument constructor
        // instead leaves campaign null.
        super(CampaignType.GOODS_SPECIAL_PRICE.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    /**
     * Only the class, the campaign id and the condition goods list, compared through GoodsUtilV2,
     * decide equality.
     */
    @Override
    public boolean eq(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        } else {
            if (!(other instanceof GoodsSpecialMatchResult)) {
                return false;
            }
            GoodsSpecialMatchResult otherResult = (GoodsSpecialMatchResult) other;
            if (!Objects.equals(super.getCampaignId(), otherResult.getCampaignId())) {
                return false;
            }

            // 比较condition菜品是否一致
            if (!GoodsUtilV2.isGoodsDetailListEqual(this.conditionGoodsList, otherResult.getConditionGoodsList())) {
                return false;
            }

            return true;
        }
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * Starts from the parent's clone and then replaces each reference field with its own copy;
     * campaign must be non-null here, since it is cloned without a check.
     */
    @Override
    public GoodsSpecialMatchResult clone() throws CloneNotSupportedException {
        GoodsSpecialMatchResult copy = (GoodsSpecialMatchResult) super.clone();
        copy.setCampaign(campaign.clone());

        List<GoodsDetailBean> clonedConditionGoods = new ArrayList<>();
        // An empty list still yields a fresh list for the copy, so adding goods to one result
        // never alters the other.
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            for (GoodsDetailBean item : conditionGoodsList) {
                clonedConditionGoods.add(item.clone());
            }
        }
        copy.setConditionGoodsList(clonedConditionGoods);

        Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>();
        // Copying entries into a new map keeps later puts on either result private to it; Long
        // keys and Integer values are immutable, so sharing them needs no deeper copy.
        if (CollectionUtils.isNotEmpty(this.skuIdDiscountCountMap)) {
            for (Map.Entry<Long, Integer> entry : this.skuIdDiscountCountMap.entrySet()) {
                skuIdDiscountCountMap.put(entry.getKey(), entry.getValue());
            }
        }
        copy.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
        return copy;
    }
}
