/*
 * Converts a PosSubCategoryV1TO into a GoodsCategory3. Id, name, alias, parent id and rank are
 * copied across, and the parent name is kept as the description. The type, publish type and source
 * codes are resolved through their enums' getType lookups. The category's spus are converted one
 * by one with a PosSpuSimpleConverter.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryType;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSubCategoryV1TO;

final class SubCategoryConverter implements Converter {
    /**
     * Static, so every SubCategoryConverter shares this one spu converter.
     */
    private static PosSpuSimpleConverter categorySpuConverter = new PosSpuSimpleConverter();

    @Override
    public Object convert(Object in) {
        // The cast lets a null through, which then fails at the first getter in
        // convertSubCategory.
        return convertSubCategory((PosSubCategoryV1TO) in);
    }

    public final GoodsCategory3 convertSubCategory(PosSubCategoryV1TO in) {
        return new GoodsCategory3.GoodsCategoryBuilder()
                .setId(in.getCategoryId())
                .setName(in.getCategoryName())
                .setCode(in.getAliasName())
                .setParentId(in.getParentId())
                .setDescription(in.getParentName())
                .setCategoryType(GoodsCategoryType.getType(in.getType()))
                .setSortOrder(in.getRank())
                .setPublishType(GoodsPublishType.getType(in.getPublishType()))
                .setSourceType(WaimaiSourceType.getType(in.getWmSource()))
                .setSpus(ConverterUtils.convertList(in.getSpus(), categorySpuConverter))
                .build();
    }
}
