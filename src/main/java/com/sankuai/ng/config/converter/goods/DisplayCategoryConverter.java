/*
 * Converts one PosDisplayCategoryTO into a GoodsCategoryDetail; AllGoodsConverter applies it to
 * the list values of the group-code-to-display-category map. It uses the same field mapping as
 * CategoryConverter, but reads a different input type and builds a different output type.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryDetail;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryType;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosDisplayCategoryTO;

final class DisplayCategoryConverter implements Converter2 {
    /**
     * These are this class's own static instances, separate from the converters held by
     * CategoryConverter.
     */
    private static PosSpuSimpleConverter spuConverter = new PosSpuSimpleConverter();
    private static SubCategoryConverter subCategoryConverter = new SubCategoryConverter();

    @Override
    public Object convert(Object object) {
        return buildDisplayCategory((PosDisplayCategoryTO) object);
    }

    /**
     * The alias name becomes the code, the category group id becomes the parent key, and
     * sub-categories become spec groups. The nested sub-category and spu lists are converted with
     * the two static converters above.
     */
    public final GoodsCategoryDetail buildDisplayCategory(PosDisplayCategoryTO to) {
        //@formatter:off
        return new GoodsCategoryDetail.Builder2()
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
