/*
 * Models a buy-and-get-gift campaign whose terms sit in one GoodsEveryPackageSingleDiscountRule.
 * Matching does not look at the given goods item; it only checks that the rule has a positive
 * threshold, a valid discount rate and some condition goods ids. The condition goods batches are
 * expanded into one GoodsInfo per id for callers that work with goods objects. The rule is turned
 * into a single PromotionActionLevel, and cloning also clones the rule so copies do not share it.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsEveryPackageSingleDiscountRule;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 商品买赠活动（单品规则）
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsBuySingleFreeCampaign extends AbstractCampaign {

    /**
     * 单品折扣规则
     */
    private GoodsEveryPackageSingleDiscountRule goodsEveryPackageSingleDiscountRule;

    /**
     * 活动适用的商品是否匹配
     *
     * @param goodsInfo 商品详情
     * @return true:匹配  false:不匹配
     */
    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        //  门槛数量必须大于0
        if (this.goodsEveryPackageSingleDiscountRule.getThresholdCount() == null
            || this.goodsEveryPackageSingleDiscountRule.getThresholdCount() <= 0) {
            // The result depends only on the rule, and a rule must be set before this is called
            // because its fields are read without a null check.
            return false;
        }
        //  折扣力度校验
        if (!CampaignUtilsV2.isDiscountRateValid(this.goodsEveryPackageSingleDiscountRule.getDiscountRate())) {
            return false;
        }
        //  商品校验
        List<Long> goodsIds = this.goodsEveryPackageSingleDiscountRule.listIdList(
            this.goodsEveryPackageSingleDiscountRule.getConditionGoodsLimit());
        // The campaign matches only when the condition limit yields at least one goods id.
        return CollectionUtils.isNotEmpty(goodsIds);
    }

    /**
     * 是否免费送不同
     *
     * @return true  不同商品
     * false 同一种商品
     */
    public boolean isFreeDiffGoods() {
        // Only FREE_DIF_GOODS returns true, and every other discount goods type means the gift is
        // the same goods.
        return GoodsBuyFreeType.FREE_DIF_GOODS.getValue() == this.getGoodsEveryPackageSingleDiscountRule().getDiscountGoodsType();
    }

    /**
     * 将优惠限定条件中的商品转化为商品信息
     *
     * @return 商品信息列表(SKU商品信息)
     */
    public List<GoodsInfo> getConditionGoodsInfo() {
        List<GoodsInfo> conditionGoodsSkuList = Lists.newArrayList();
        for (CampaignBatchGoods campaignBatchGoods : this.getGoodsEveryPackageSingleDiscountRule().getConditionGoodsLimit().getGoodsList()) {
            boolean isCombo = false;
            // The combo flag is set per batch, so every id in a COMBO batch is marked as a combo.
            if (CouponGoodsType.COMBO.getValue() == campaignBatchGoods.getGoodsType()) {
                isCombo = true;
            }
            for (Long goodsId : campaignBatchGoods.getGoodsIdList()) {
                // Each id gets its own GoodsInfo with only the SKU id, the NORMAL_GOODS type and
                // the combo flag set; for example, a COMBO batch with ids [5,6] gives two entries,
                // both marked as combos.
                GoodsInfo goods = new GoodsInfo();
                goods.setSkuId(goodsId);
                goods.setGoodsType(GoodsType.NORMAL_GOODS.getValue());
                goods.setCombo(isCombo);
                conditionGoodsSkuList.add(goods);
            }
        }
        return conditionGoodsSkuList;
    }

    @Override
    public GoodsBuySingleFreeCampaign clone() throws CloneNotSupportedException {
        GoodsBuySingleFreeCampaign cloneCampaign = (GoodsBuySingleFreeCampaign) super.clone();
        if (this.goodsEveryPackageSingleDiscountRule != null) {
            // The rule is cloned so that edits to the copy do not change the original; a null rule
            // stays null.
            cloneCampaign.setGoodsEveryPackageSingleDiscountRule(this.goodsEveryPackageSingleDiscountRule.clone());
        }
        return cloneCampaign;
    }

    public List<PromotionActionLevel> convertToLevelList(DiscountMode discountMode){
        // The discount type comes from exportGlobalDiscountType for the given mode and is passed
        // to the rule's conversion.
        PromotionActionLevel level = this.goodsEveryPackageSingleDiscountRule.convertToLevel(exportGlobalDiscountType(discountMode));
        // Only one level is ever returned, so its id is fixed at 1.
        level.setLevelId(1L);
        return Lists.newArrayList(level);
    }
}
