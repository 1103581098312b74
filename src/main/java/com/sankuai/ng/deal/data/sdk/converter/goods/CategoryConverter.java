/*
 * Converts between config-center categories (GoodsCategory2) and item-center sale Category
 * objects. Reading a config category gives a Category whose id is the category key, with one child
 * Category per spec group that carries only the group id. The reverse direction keeps only the
 * category id, so sub-categories do not survive a round trip.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Category;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 商品分类转换类
 */
public class CategoryConverter extends BaseConverter {

    @Override
    protected Object fromInternal(@NotNull Object t2) {
        // The cast accepts only GoodsCategory2; any other input throws ClassCastException.
        return toCategory((GoodsCategory2) t2);
    }

    @Override
    protected Object toInternal(@NotNull Object t1) {
        return toConfigCategory((Category) t1);
    }

    protected Category toCategory(@NotNull GoodsCategory2 configCategory) {
        // The list is created before the check, so the result always has a non-null sub-category
        // list, which is empty when there are no spec groups.
        List<Category> subCategoryList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(configCategory.getSpecGroups())) {
            for (GoodsCategory3 configSubCategory : configCategory.getSpecGroups()) {
                Category subCategory = new Category();
                subCategory.setCategoryId(configSubCategory.getId());
                subCategoryList.add(subCategory);
            }
        }

        Category category = new Category();
        category.setCategoryId(configCategory.getCategoryKey());
        category.setSubCategoryList(subCategoryList);
        return category;
    }

    protected GoodsCategory2 toConfigCategory(@NotNull Category category) {
        // Only the category key is set on the builder, so a category built here has no spec
        // groups.
        return new GoodsCategory2.Builder2()
                .setCategoryKey(category.getCategoryId())
                .build();
    }

}
