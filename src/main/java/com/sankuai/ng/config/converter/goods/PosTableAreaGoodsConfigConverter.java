/*
 * Builds a TableAreaConfig from a table area goods config by converting its two lists element by
 * element. Category configs go through PosTableAreaCategoryConfigConverter and price-category
 * configs through PosTableAreaPriceCategoryConfigConverter.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.TableAreaConfig;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaGoodsConfigV1TO;

/**
 * POS桌台分类商品配置
 * converter
 *
 */
final class PosTableAreaGoodsConfigConverter implements Converter2 {

    /**
     * Both converters keep no state, so these static instances are shared by every table area
     * goods conversion.
     */
    private static PosTableAreaCategoryConfigConverter tableAreaCategoryConverter = new PosTableAreaCategoryConfigConverter();
    private static PosTableAreaPriceCategoryConfigConverter priceCategoryConverter = new PosTableAreaPriceCategoryConfigConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosTableAreaGoodsConfigV1TO) inputText);
    }

    public final TableAreaConfig toConfig(PosTableAreaGoodsConfigV1TO to) {
        // Each list is converted independently with ConverterUtils2.convertList, so the two lists
        // may hold different areas and different counts.
        return new TableAreaConfig.Builder2()
                .setAreaCategoryConfigs(ConverterUtils2.convertList(to.getPosTableAreaCategoryConfigList(), tableAreaCategoryConverter))
                .setAreaPriceCategoryConfigs(ConverterUtils2.convertList(to.getPosTableAreaPriceCategoryConfigList(), priceCategoryConverter))
                .build();
    }
}
