/*
 * Holds the match of a goods discount campaign against an order: its campaign, the condition goods
 * that met it, the number of discounted goods and a per-SKU discount count. Two results count as
 * equal by campaign ID and condition goods alone. Cloning copies the campaign, the goods list and
 * the map, so the copy can be changed without touching the source.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Data
@lombok.ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsDiscountMatchResult extends AbstractCampaignMatchResult {

    /**
     * 商品优惠活动
     */
    private GoodsDiscountCampaign campaign;

    /**
     * 活动条件商品列表
     */
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    /***
     * 参与优惠的商品数量
     */
    private Integer discountGoodsCount = 0;

    /***
     * 各SKU参与优惠的数量
     */
    private Map<Long, Integer> skuIdDiscountCountMap = Maps.newHashMap();

    /**
     * The type is fixed to goods discount and the ID comes from the campaign, so campaign must not
     * be null.
     */
    public GoodsDiscountMatchResult(GoodsDiscountCampaign campaign) {
        super(CampaignType.GOODS_DISCOUNT.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    @Override
    public boolean eq(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means an instance never equals a subclass instance.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof GoodsDiscountMatchResult)) {
            return false;
        }
        GoodsDiscountMatchResult other = (GoodsDiscountMatchResult) obj;
        // Discount count and the per-SKU map take no part in equality; two results with the same
        // campaign and goods but different counts are equal.
        if (!Objects.equals(super.getCampaignId(), other.getCampaignId())) {
            return false;
        }
        return GoodsUtilV2.isGoodsDetailListEqual(this.conditionGoodsList, other.getConditionGoodsList());
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return this.campaign;
    }

    @Override
    public GoodsDiscountMatchResult clone() throws CloneNotSupportedException {
        // super.clone gives a shallow copy, so the fields that can change are replaced below.
        GoodsDiscountMatchResult matchResult = (GoodsDiscountMatchResult) super.clone();
        // The campaign is cloned too, so cloning a result with no campaign fails here.
        matchResult.setCampaign(this.campaign.clone());
        List<GoodsDetailBean> conditionGoodsList = new ArrayList<>();
        // A null or empty source list becomes a new empty list, so the clone never holds null
        // here.
        if (CollectionUtils.isNotEmpty(this.conditionGoodsList)) {
            for (GoodsDetailBean detailBean : this.conditionGoodsList) {
                conditionGoodsList.add(detailBean.clone());
            }
        }
        matchResult.setConditionGoodsList(conditionGoodsList);
        Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>();
        // Copying entries one by one is enough, because Long keys and Integer values cannot be
        // changed.
        if (CollectionUtils.isNotEmpty(this.skuIdDiscountCountMap)) {
            for (Map.Entry<Long, Integer> entry : this.skuIdDiscountCountMap.entrySet()) {
                skuIdDiscountCountMap.put(entry.getKey(), entry.getValue());
            }
        }
        matchResult.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
        return matchResult;
    }
}
