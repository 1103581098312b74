/*
 * Turns a menu goods SPU into a GoodsTagConfig. The SPU id becomes the tag id, and each SKU is
 * converted through PosMenuGoodsSkuConverter.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.GoodsTagConfig;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuGoodsSpuV1TO;

/**
 * POS菜单商品SPU转Config
 * converter
 *
 */
final class PosMenuGoodsSpuConverter implements Converter2 {

    /**
     * PosMenuGoodsSkuConverter keeps no state, so this static instance serves every SPU.
     */
    private static PosMenuGoodsSkuConverter menuGoodsSkuConverter = new PosMenuGoodsSkuConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosMenuGoodsSpuV1TO) inputText);
    }

    public final GoodsTagConfig toConfig(PosMenuGoodsSpuV1TO to) {
        // The converted SKU list becomes the tags list, in the order convertList returns.
        return new GoodsTagConfig.Builder2()
                .setTagId(to.getSpuId())
                .setTags(ConverterUtils2.convertList(to.getMenuGoodsSkuList(), menuGoodsSkuConverter))
                .build();
    }
}
