/*
 * Looks up the discount rate that a goods-discount campaign gives to one SKU. The public entry
 * reads the campaign's discount type and hands off to the whole-order lookup or the partial-goods
 * lookup. Both lookups first check the campaign's exclude list and return null for excluded goods,
 * then read the campaign's element rules. A missing type is treated as partial goods. An
 * unrecognised type code or an empty rule list raises a runtime exception instead of yielding a
 * rate.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.SkuInfo;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsDiscountTypeEnum;

import java.util.List;

public class CampaignRateUtils {


    /**
     * Returns the matched rate, or null when the SKU is excluded or, for partial goods, when no
     * rule matches. A null campaign is rejected with IllegalArgumentException.
     */
    public static Integer getGoodsDiscountRate(SkuInfo skuInfo, GoodsDiscountCampaign goodsDiscountCampaign) {
        if (goodsDiscountCampaign == null) {
            throw new IllegalArgumentException("getGoodsDiscountRate，活动信息为空。");
        }

        Integer discountType = goodsDiscountCampaign.getGoodsDiscountType();

        // A campaign with no discount type falls back to partial-goods rule matching rather than
        // failing.
        if (discountType == null) {
            return someGoodsDiscountRate(skuInfo, goodsDiscountCampaign);
        }

        GoodsDiscountTypeEnum goodsDiscountTypeEnum = GoodsDiscountTypeEnum.getByCode(discountType);

        // A null from getByCode means the stored code has no enum constant, and this fails fast
        // instead of picking a default.
        if (goodsDiscountTypeEnum == null) {
            throw new RuntimeException("getGoodsDiscountRate，缺失菜品折扣类型定义，转化为空，无法匹配折扣率信息。");
        }

        switch (goodsDiscountTypeEnum) {
            case ALL_GOODS: {
                 return allGoodsDiscountRate(skuInfo, goodsDiscountCampaign);
            }case SOME_GOODS: {
                 return someGoodsDiscountRate(skuInfo, goodsDiscountCampaign);
            }default: {
                // Any enum constant other than the two handled above is rejected.
                throw new RuntimeException("getGoodsDiscountRate，规则信息无法识别，折扣率信息匹配失败。");
            }
        }
    }

    /**
     * 整单折扣的折扣率信息获取，规则简单难度低
     */
    private static Integer allGoodsDiscountRate(SkuInfo skuInfo, GoodsDiscountCampaign goodsDiscountCampaign) {

        // 排除商品没有折扣率
        if (isExcludeGoods(skuInfo, goodsDiscountCampaign.getExcludeGoodsList())) {
            return null;
        }

        // Whole-order discounts read only the first element rule's rate, and any further rules are
        // ignored.
        List<GoodsDiscountCampaign.GoodsDiscountCampaignElementRule> elementCampaignRuleList = goodsDiscountCampaign.getElementCampaignRuleList();

        if (elementCampaignRuleList == null || elementCampaignRuleList.size() == 0) {
            throw new RuntimeException("getGoodsDiscountRate，明细规则信息为空，折扣率信息获取失败。");
        }

        return elementCampaignRuleList.get(0).getDiscountRate();
    }

    /**
     * 部分折扣的折扣率信息获取，根据sku、cate的优先级規則，取折扣率
     * sku菜品、combo套餐 > 菜品分类
     */
    private static Integer someGoodsDiscountRate(SkuInfo skuInfo, GoodsDiscountCampaign goodsDiscountCampaign) {
        if (isExcludeGoods(skuInfo, goodsDiscountCampaign.getExcludeGoodsList())) {
            return null;
        }

        List<GoodsDiscountCampaign.GoodsDiscountCampaignElementRule> elementCampaignRuleList = goodsDiscountCampaign.getElementCampaignRuleList();

        if (elementCampaignRuleList == null || elementCampaignRuleList.size() == 0) {
            throw new RuntimeException("getGoodsDiscountRate，明细规则信息为空，折扣率信息获取失败。");
        }

        // The rate stays null when no rule matches, and the caller receives that as no rate.
        Integer rate = null;
        for (GoodsDiscountCampaign.GoodsDiscountCampaignElementRule rule : elementCampaignRuleList) {

                // Only positive ids count. A SKU match takes its rate and stops the scan at once.
                if (rule.getSkuId() != null
                        && rule.getSkuId() > 0
                        && rule.getSkuId().equals(skuInfo.getSkuId())) {
                    rate = rule.getDiscountRate();
                    break;
                }

                // Combo rules are compared against the item's SKU id, so a combo is identified
                // through the same field. A match also stops the scan.
                if (rule.getComboId() != null
                        && rule.getComboId() > 0
                        && rule.getComboId().equals(skuInfo.getSkuId())) {
                    rate = rule.getDiscountRate();
                    break;
                }

                // A category match records its rate but keeps scanning, so a later SKU or combo
                // rule overrides it and a later category match replaces it. For example, rules
                // [category 5 -> 80, sku 12 -> 70] for sku 12 in category 5 give 70.
                if (rule.getCategoryId() != null
                        && rule.getCategoryId() > 0
                        && rule.getCategoryId().equals(skuInfo.getCategoryId())) {
                    rate = rule.getDiscountRate();
                }
        }

        return rate;
    }

    /**
     * 判断是否为排除商品
     */
    private static boolean isExcludeGoods(SkuInfo skuInfo, List<CampaignBatchGoods> excludeGoodsList) {
        // An absent exclude list means nothing is excluded.
        if (excludeGoodsList == null || excludeGoodsList.size() == 0) {
            return false;
        }

        for (CampaignBatchGoods goods : excludeGoodsList) {
            // Each exclude entry's type code is mapped to a CouponGoodsType. Entries for which
            // valueOf gives null are skipped.
            CouponGoodsType type = CouponGoodsType.valueOf(goods.getGoodsType());

            if (type == null) {
                continue;
            }

            switch (type) {
                case CATEGORY: {
                    // Category exclusion needs a positive category id on the SKU that appears in
                    // the entry's id list.
                    if (skuInfo.getCategoryId() != null
                            && skuInfo.getCategoryId() > 0
                            && goods.getGoodsIdList().contains(skuInfo.getCategoryId())) {
                        return true;
                    }

                    break;
                } case SKU:
                  case COMBO: {
                    // SKU and combo exclusions are both checked against the item's SKU id.
                    if (skuInfo.getSkuId() != null
                            && skuInfo.getSkuId() > 0
                            && goods.getGoodsIdList().contains(skuInfo.getSkuId())) {
                        return true;
                    }

                    break;
                }default: {

                    // Other goods types never exclude an item.
                    break;
                }
            }
        }

        // This is reached only when no exclude entry matched.
        return false;
    }
}
