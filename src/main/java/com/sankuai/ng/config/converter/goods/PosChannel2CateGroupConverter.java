/*
 * Records which category group belongs to a POS channel as a SkuSortRef, by copying two values
 * without any conversion.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.SkuSortRef;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannel2CateGroupTO;

/**
 * POS渠道和分类组关系转Config
 * converter
 *
 */
final class PosChannel2CateGroupConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosChannel2CateGroupTO) inputText);
    }

    public final SkuSortRef toConfig(PosChannel2CateGroupTO to) {
        // The channel value fills sortOrder and the category group id fills skuId.
        return new SkuSortRef.Builder2()
                .setSortOrder(to.getChannel())
                .setSkuId(to.getCategoryGroupId())
                .build();
    }
}
