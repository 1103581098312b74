/*
 * Converts a table area's category include and exclude settings into an AreaCategoryConfig.
 * PosTableAreaGoodsConfigConverter calls it for each entry of its area category list.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.AreaCategoryConfig;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaCategoryConfigV1TO;

/**
 * POS桌台分类包含和不包含配置
 * converter
 *
 */
final class PosTableAreaCategoryConfigConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosTableAreaCategoryConfigV1TO) inputText);
    }

    public final AreaCategoryConfig toConfig(PosTableAreaCategoryConfigV1TO to) {
        // Both id lists go through ConverterUtils2.toUnmodifiableList. The category id list fills
        // the included ids, and the display category id list fills the excluded ids.
        return new AreaCategoryConfig.Builder2()
                .setAreaId(to.getTableAreaId())
                .setCategoryIds(ConverterUtils2.toUnmodifiableList(to.getCategoryIdList()))
                .setExcludedCategoryIds(ConverterUtils2.toUnmodifiableList(to.getDisplayCategoryIdList()))
                .build();
    }
}
