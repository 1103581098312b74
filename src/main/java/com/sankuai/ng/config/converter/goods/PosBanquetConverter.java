/*
 * Converts a banquet into a GoodsInfo2. Scalar fields are copied directly, and the banquet's SKU
 * list and property list go through PosBanquetSkuConverter and PoiPropertyConverter, which
 * convertList applies element by element.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.GoodsInfo2;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosBanquetV1TO;

/**
 * 宴会转Config
 * converter
 *
 */
final class PosBanquetConverter implements Converter2 {

    /**
     * Both nested converters are stateless, so these static instances are shared by every
     * PosBanquetConverter.
     */
    private static PosBanquetSkuConverter skuConverter = new PosBanquetSkuConverter();
    private static PoiPropertyConverter spuPropertyConverter = new PoiPropertyConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosBanquetV1TO) inputText);
    }

    public final GoodsInfo2 toConfig(PosBanquetV1TO to) {
        // The banquet price is stored in the version field. A price-change flag of exactly 1 means
        // true. The status code is mapped through GoodsSellStatusType.getType.
        return new GoodsInfo2.Builder2()
                .setGoodsId(to.getBanquetId())
                .setGoodsName(to.getBanquetName())
                .setVersion(to.getPrice())
                .setPriceChangeSupport(to.getPriceChangeSupport() == 1)
                .setSellStatus(GoodsSellStatusType.getType(to.getStatus()))
                .setSkuList(ConverterUtils2.convertList(to.getSkuList(), skuConverter))
                .setAttributeList(ConverterUtils2.convertList(to.getSpuProperties(), spuPropertyConverter))
                .build();
    }
}
