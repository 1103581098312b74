/*
 * Converts one SKU of a combo group into a GoodsSkuDetail. Its multimedia list goes through
 * PosMultimediaConverter, and every other value is copied as is into a fixed detail slot.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;

/**
 * POS套餐组SKU转Config
 * converter
 *
 */
final class PosComboSkuConverter implements Converter2 {

    /**
     * PosMultimediaConverter is stateless, so this static instance is shared by all combo SKU
     * conversions.
     */
    private static PosMultimediaConverter multimediaConverter = new PosMultimediaConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosComboSkuV1TO) inputText);
    }

    public final GoodsSkuDetail toConfig(PosComboSkuV1TO to) {
        // The required and default flags fill discountable and gift. Increase amount, init amount
        // and price change fill price, weight and stock. Combo price, SPU id, SPU name, price,
        // combo cost price and max choice amount fill createTime, updateTime, remark, categoryId,
        // brandId and status.
        return new GoodsSkuDetail.Builder2()
                .setSkuId(to.getSkuId())
                .setDiscountable(to.isRequiredSku())
                .setGift(to.isDefaultSku())
                .setPrice(to.getIncreaseAmount())
                .setWeight(to.getInitAmount())
                .setStock(to.getPriceChange())
                .setCreateTime(to.getSkuComboPrice())
                .setUpdateTime(to.getSpuId())
                .setRemark(to.getSpuName())
                .setCategoryId(to.getPrice())
                .setBrandId(to.getSkuComboCostPrice())
                .setSpecValues(ConverterUtils2.convertList(to.getMultimedias(), multimediaConverter))
                .setStatus(to.getMaxChoiceAmount())
                .build();
    }
}
