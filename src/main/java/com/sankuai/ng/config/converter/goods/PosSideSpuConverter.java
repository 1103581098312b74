/*
 * Converts a side SPU into a ComboGroup2 as the middle step of group to SPU to SKU. It stores its
 * own id on the shared SKU converter before converting its SKUs, and puts the group id it received
 * into spuId.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ManualDiscountType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;

/**
 * POS加料SPU转Config
 * converter
 *
 */
final class PosSideSpuConverter implements Converter2 {

    // set by the owning side group converter before each conversion
    long spuId;
    /**
     * Both nested converters are static, so every PosSideSpuConverter shares them. The SKU
     * converter's spuId therefore holds the id of whichever SPU ran last.
     */
    private static PosSideSkuConverter sideSkuConverter = new PosSideSkuConverter();
    private static PoiPropertyConverter spuPropertyConverter = new PoiPropertyConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosSideSpuV1TO) inputText);
    }

    public final ComboGroup2 toConfig(PosSideSpuV1TO to) {
        // Set before convertList so that each SKU of this SPU picks up this SPU's id. Moving it
        // after the call would give the SKUs the previous SPU's id instead.
        sideSkuConverter.spuId = to.getId();
        // The category id fills minCount, and the manual discount code passes through
        // ManualDiscountType.getType. A default-side value of exactly 1 is true. The converted
        // property list becomes localNames.
        return new ComboGroup2.Builder2()
                .setComboId(to.getId())
                .setComboName(to.getName())
                .setGoodsSkuList(ConverterUtils2.convertList(to.getGoodsSkuList(), sideSkuConverter))
                .setSpuId(spuId)
                .setDiscountType(ManualDiscountType.getType(to.getManualDiscount()))
                .setMinCount(to.getCategoryId())
                .setDefaultSide(to.getDefaultSide() == 1)
                .setLocalNames(ConverterUtils2.convertList(to.getSpuProperties(), spuPropertyConverter))
                .build();
    }
}
