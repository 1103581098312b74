/*
 * Builds the special-price goods section from the goods items and the campaign collection given
 * through fluent setters. buildSpecialPriceItems checks the inputs first. It then keeps each goods
 * item that has a GOODS_SPECIAL_PRICE campaign on one of its SKUs or on its combo. A special-goods
 * category header is put in front when any item matched.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.model.utils.CampaignUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价商品分类构造器类
 *
 */
public final class SpecialPriceCategoryBuilder {

    /**
     * All three inputs start unset, so the build returns null until setEnabled(true), setCampaigns
     * and setGoodsItems have supplied enabled, non-null and non-empty values.
     */
    private boolean enabled;
    private CampaignsForSkuCollection campaigns;
    private List<GoodsItemVO> goodsItems;

    private SpecialPriceCategoryBuilder() {
    }

    public static SpecialPriceCategoryBuilder create() {
        return new SpecialPriceCategoryBuilder();
    }

    /**
     * 构建特价商品列表项
     * 扫描商品列表，收集所有包含特价活动的商品
     * 
     * @return 特价商品列表，如果不满足条件则返回null
     */
    public List<GoodsItemVO> buildSpecialPriceItems() {
        // 前置检查
        if (!isValidForBuilding()) {
            return null;
        }

        return collectSpecialPriceItems();
    }

    /**
     * 校验构建条件
     * 
     * @return true-满足构建条件，false-不满足
     */
    private boolean isValidForBuilding() {
        // At least one of the combo or SKU campaign maps must be non-empty. With both empty no
        // item could match, so null is returned without scanning.
        return this.enabled
                && this.campaigns != null
                && !EmptyUtils.isEmptyObject(this.goodsItems)
                && (!EmptyUtils.isEmptyObject(this.campaigns.getComboIdToCampaignMap())
                     || !EmptyUtils.isEmptyObject(this.campaigns.getSkuIdToCampaignMap()));
    }

    /**
     * 收集所有包含特价活动的商品
     */
    private List<GoodsItemVO> collectSpecialPriceItems() {
        final List<GoodsItemVO> list = new ArrayList<>();

        // Null items and rows without a goods VO, such as category rows, are skipped. Kept items
        // follow the order of the input list.
        for (final GoodsItemVO itemVO : goodsItems) {
            if (itemVO == null || itemVO.getGoodsVO() == null) {
                continue;
            }

            if (hasSpecialPrice(itemVO)) {
                list.add(itemVO);
            }
        }

        // When the inputs are valid but nothing matched, an empty list is returned instead of
        // null.
        if (!EmptyUtils.isEmptyObject(list)) {
            GoodsItemVO itemVO = new GoodsItemVO();
            itemVO.setMainCategory(MainCategoryVO.createSpecialGoodsCategory());
            list.add(0, itemVO);
        }

        return list;
    }

    /**
     * 判断商品是否有特价活动
     * 
     * @param item 商品项
     * @return true-有特价活动，false-无特价活动
     */
    private boolean hasSpecialPrice(GoodsItemVO item) {
        if (item == null || item.getGoodsVO() == null) {
            return false;
        }

        // 检查普通商品SKU的特价
        GoodsSpu spu = item.getGoodsVO().getGoodsSpu();
        // Each SKU with a positive id is checked in turn, and the first special-price hit returns
        // true. If none hits, the combo check below still runs.
        if (spu != null && !EmptyUtils.isEmptyObject(this.campaigns.getSkuIdToCampaignMap())) {
            for (GoodsSku sku : spu.getSkus()) {
                if (sku != null && sku.getSkuId() > 0 && hasSpecialPriceCampaign(item, sku.getSkuId())) {
                    return true;
                }
            }
        }

        // 检查套餐的特价
        Goods2 comboSpu = item.getGoodsVO().getComboSpu();
        // The combo check is skipped when the combo campaign map is empty.
        return comboSpu != null && !EmptyUtils.isEmptyObject(this.campaigns.getComboIdToCampaignMap())
                && hasSpecialPriceCampaign(item, comboSpu.getCreatedTime());
    }

    /**
     * 判断商品是否非称重商品
     * 
     * @param goodsVO 商品VO
     * @return true-非称重商品，false-称重商品
     */
    private boolean isNotWeighed(GoodsVO goodsVO) {
        if (goodsVO == null) {
            return false;
        }
        return !goodsVO.isWeight();
    }

    /**
     * 判断商品是否有特价活动
     * 
     * @param item 商品项
     * @param goodsId 商品ID
     * @return true-有特价活动，false-无特价活动
     */
    private boolean hasSpecialPriceCampaign(GoodsItemVO item, long goodsId) {
        // Campaigns for this item and id come from CampaignUtils. Other campaign types on the same
        // goods are ignored, and one special-price entry is enough.
        List<ConfigGoodsCampaignInfo> campaigns = CampaignUtils.getGoodsCampaigns(this.campaigns, item, goodsId);
        if (EmptyUtils.isEmptyObject(campaigns)) {
            return false;
        }

        for (ConfigGoodsCampaignInfo campaign : campaigns) {
            if (campaign != null && campaign.getCampaignType() == CampaignType.GOODS_SPECIAL_PRICE.getValue()) {
                return true;
            }
        }

        return false;
    }

    public SpecialPriceCategoryBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SpecialPriceCategoryBuilder setCampaigns(CampaignsForSkuCollection campaigns) {
        this.campaigns = campaigns;
        return this;
    }

    public SpecialPriceCategoryBuilder setGoodsItems(List<GoodsItemVO> goodsItems) {
        this.goodsItems = goodsItems;
        return this;
    }
}
