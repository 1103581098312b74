/*
 * Records the result of matching one GOODS_BUY_SINGLE_FREE campaign: the goods that met the
 * condition, the goods that got the discount, related goods, the accumulated discount count and a
 * per-SKU count map. Construction binds the campaign and passes its type and id to the base
 * result. The collections start empty, and callers fill them through getters that return the live
 * lists and map. eq identifies a match by campaign id plus condition goods alone.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 同品优惠命中结果，包含多次优惠
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsBuySingleFreeMatchResult extends AbstractCampaignMatchResult {

    /**
     * 对应的活动
     */
    private GoodsBuySingleFreeCampaign campaign;

    /**
     * 单品赠累计次数
     */
    private Integer discountCount = 0;

    /**
     * 参与优惠的商品
     */
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    /**
     * 优惠的商品
     */
    private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

    /** 
     * 关联商品详情列表
     */ 
    private List<GoodsDetailBean> relatedGoodsList = Lists.newArrayList();


    /**
     * key：skuId ，value：优惠次数
     */
    private Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>();

    public GoodsBuySingleFreeCampaign getCampaign() {
        return campaign;
    }

    /**
     * The campaign must be non-null, because its id is read before the field is set.
     */
    public GoodsBuySingleFreeMatchResult(GoodsBuySingleFreeCampaign campaign) {
        super(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    public Integer getDiscountCount() {
        return discountCount;
    }

    public List<GoodsDetailBean> getConditionGoodsList() {
        return conditionGoodsList;
    }


    /**
     * Returns the live list, so goods the matching logic adds land directly in this result. eq
     * ignores this list.
     */
    public List<GoodsDetailBean> getDiscountGoodsList() {
        return discountGoodsList;
    }

    public List<GoodsDetailBean> getRelatedGoodsList() {
        return relatedGoodsList;
    }

    public Map<Long, Integer> getSkuIdDiscountCountMap() {
        return skuIdDiscountCountMap;
    }

    @Override
    public boolean eq(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!(o instanceof GoodsBuySingleFreeMatchResult)) {
            return false;
        }
        GoodsBuySingleFreeMatchResult that = (GoodsBuySingleFreeMatchResult) o;
        // The id must match and the condition goods lists must be equal per GoodsUtilV2. Discount
        // goods, related goods, discountCount and skuIdDiscountCountMap do not affect the outcome.
        if (!Objects.equals(super.getCampaignId(), that.getCampaignId())) {
            return false;
        }
        if (!GoodsUtilV2.isGoodsDetailListEqual(this.conditionGoodsList, that.getConditionGoodsList())) {
            return false;
        }
        return true;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return  campaign;
    }
}
