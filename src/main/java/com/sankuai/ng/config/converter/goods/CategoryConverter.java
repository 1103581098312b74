/*
 * Converts one PosCategoryV1TO into a GoodsCategory2. It copies ids, names, rank and type codes,
 * and passes the sub-category and spu lists to two static converters shared by every instance.
 * AllGoodsConverter uses it for both the basic and the display category lists.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryType;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosCategoryV1TO;

final class CategoryConverter implements Converter2 {
    private static PosSpuSimpleConverter spuConverter = new PosSpuSimpleConverter();
    private static SubCategoryConverter subCategoryConverter = new SubCategoryConverter();

    @Override
    public Object convert(Object object) {
        return buildCategory((PosCategoryV1TO) object);
    }

    /**
     * The alias name becomes the code, the category group id becomes the parent key, and
     * sub-categories become spec groups. DisplayCategoryConverter uses this same field mapping, so
     * keep the two in step when either changes.
     */
    public final GoodsCategory2 buildCategory(PosCategoryV1TO to) {
        //@formatter:off
        return new GoodsCategory2.Builder2()
                .setCategoryKey(to.getCategoryId())
                .setName(to.getCategoryName())
                .setCode(to.getAliasName())
                .setParentKey(to.getCategoryGroupId())
                .setCategoryType(GoodsCategoryType.getType(to.getType()))
                .setSortIndex(to.getRank())
                .setPublishType(GoodsPublishType.getType(to.getPublishType()))
                .setSourceType(WaimaiSourceType.getType(to.getWmSource()))
                .setSpecGroups(convertList(to.getSubCategories(), subCategoryConverter))
                .setSpus(convertList(to.getSpus(), spuConverter))
                .build();
        //@formatter:on
    }

}
