package com.sankuai.ng.business.goods.model.utils;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.Collections;
import java.util.List;

/**
 * 菜品营销活动查询。
 */
public final class CampaignUtils {

    private CampaignUtils() {
    }

    /**
     * 查某个菜品可参与的活动：套餐（菜品带套餐配置）按套餐 id 取 comboId 活动表，其余按 sku id 取 skuId
     * 活动表，再交折扣模块按菜品的价格、称重、时价换算成配置活动信息。查不到时返回空列表。
     */
    public static List<ConfigGoodsCampaignInfo> getGoodsCampaigns(CampaignsForSkuCollection campaigns, GoodsItemVO item, long goodsId) {
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        if (campaigns == null || item == null || item.getGoodsVO() == null || discountModuleService == null) {
            return Collections.emptyList();
        }
        GoodsVO goodsVO = item.getGoodsVO();
        boolean combo = goodsVO.getComboSpu() != null;
        List<AbstractCampaign> abstractCampaigns = combo ? (campaigns.getComboIdToCampaignMap() == null ? null : campaigns.getComboIdToCampaignMap().get(goodsId))
                : (campaigns.getSkuIdToCampaignMap() == null ? null : campaigns.getSkuIdToCampaignMap().get(goodsId));
        if (EmptyUtils.isEmptyObject(abstractCampaigns)) {
            return Collections.emptyList();
        }
        ConfigGoodsCampaignInfoParam.Builder builder = new ConfigGoodsCampaignInfoParam.Builder()
                .setCampaigns(abstractCampaigns).setCombo(combo)
                .setSkuId(goodsId)
                .setTimePrice(goodsVO.isSupportChangePrice());
        if (combo) {
            builder.setPrice(goodsVO.getComboSpu().getMinQuota())
                    .setSpuId(goodsVO.getComboSpu().getCreatedTime())
                    .setWeight(false);
        } else {
            builder.setPrice(getSkuPrice(goodsVO, goodsId))
                    .setSpuId(goodsVO.getId())
                    .setWeight(goodsVO.isWeight());
        }
        List<ConfigGoodsCampaignInfo> infoList = discountModuleService.queryConfigGoodsCampaigns(builder.build());
        return infoList == null ? Collections.<ConfigGoodsCampaignInfo>emptyList() : infoList;
    }

    private static long getSkuPrice(GoodsVO goodsVO, long skuId) {
        if (goodsVO.getSkus() != null) {
            for (GoodsSkuVO skuVO : goodsVO.getSkus()) {
                if (skuVO != null && skuVO.getSkuId() == skuId) {
                    return skuVO.getPrice();
                }
            }
        }
        return 0L;
    }
}
