package com.sankuai.ng.business.goods.model.utils;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;

/**
 * 按渠道查菜品/套餐配置。渠道为空时取默认版本；否则取该渠道的版本（配置里没有该渠道的价格时，
 * 商品配置返回默认版本）。配置服务不可用时返回 null。
 */
public final class GoodsLookupUtils {

    private GoodsLookupUtils() {
    }

    public static GoodsSpu findSpu(long spuId, ChannelCodeType channelCode) {
        GoodsService goodsService = getGoodsService();
        if (goodsService == null) {
            return null;
        }
        return channelCode == null ? goodsService.getSpuById(spuId) : goodsService.getSpuByIdAndVersion(spuId, channelCode.getType());
    }

    public static Goods2 findCombo(long comboId, ChannelCodeType channelCode) {
        GoodsService goodsService = getGoodsService();
        if (goodsService == null) {
            return null;
        }
        return channelCode == null ? goodsService.getSkuById(comboId) : goodsService.getSkuByIdAndVersion(comboId, channelCode.getType());
    }

    private static GoodsService getGoodsService() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        return configService == null ? null : configService.getGoodsConfig();
    }
}
