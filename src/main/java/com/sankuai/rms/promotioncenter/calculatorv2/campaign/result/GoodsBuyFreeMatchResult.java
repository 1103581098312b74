/*
 * Holds the result of matching one GOODS_BUY_FREE campaign against an order: the goods that met
 * its condition, the accumulated discount count, and the present count and SKU list taken from the
 * campaign. The campaign constructor passes the type and id to the base result. The list and map
 * fields start empty, and callers fill them through getters that return the live collections. eq
 * treats two results as one match when their campaign id and condition goods list agree.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Map;
import java.util.Objects;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
public class GoodsBuyFreeMatchResult extends AbstractCampaignMatchResult {

    /**
     * 对应的活动
     */
    private GoodsBuyFreeCampaign campaign;

    /**
     * N赠M累计次数
     */
    private Integer discountCount = 0;

    /**
     * Goods that met the campaign condition. eq compares results by this list, so two matches of
     * the same campaign id with different goods are distinct.
     */
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    /**
     * 本次活动获得的赠品数量
     */
    private Integer additionalCount = 0;

    /**
     * 本次活动获得的赠品的sku
     */
    private List<Long> additionalSkuIds;

    /**
     * 优惠的商品数
     */
    private Integer discountGoodsCount = 0;

    /**
     * key：skuId ，value：优惠次数
     */
    private Map<Long, Integer> skuIdDiscountCountMap = Maps.newHashMap();

    /**
     * Leaves campaign and additionalSkuIds null, while the counts stay zero and the list and map
     * stay empty.
     */
    public GoodsBuyFreeMatchResult() {

    }

    public GoodsBuyFreeCampaign getCampaign() {
        return campaign;
    }

    /**
     * Reads the campaign id and the present count and SKU list from campaign, so a null campaign
     * throws a NullPointerException here. The GOODS_BUY_FREE type value passed to the base result
     * marks this as a buy-free match.
     */
    public GoodsBuyFreeMatchResult(GoodsBuyFreeCampaign campaign) {
        super(CampaignType.GOODS_BUY_FREE.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
        additionalCount = campaign.getPresentCount();
        additionalSkuIds = campaign.getPresentSkuIdList();
    }

    public Integer getDiscountCount() {
        return discountCount;
    }

    public List<GoodsDetailBean> getConditionGoodsList() {
        return conditionGoodsList;
    }

    public Integer getAdditionalCount() {
        return additionalCount;
    }

    public List<Long> getAdditionalSkuIds() {
        return additionalSkuIds;
    }


    public Integer getDiscountGoodsCount() {
        return discountGoodsCount;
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
        if (!(o instanceof GoodsBuyFreeMatchResult)) {
            return false;
        }
        GoodsBuyFreeMatchResult that = (GoodsBuyFreeMatchResult) o;
        // Only the campaign id and the condition goods decide equality. discountCount,
        // additionalCount, additionalSkuIds and skuIdDiscountCountMap are not compared.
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
        return campaign;
    }
}
