/*
 * Builds a top-level category view from a configured category. It copies the category key and name
 * and, only when asked, the number of items already ordered in that category.
 */
package com.sankuai.ng.business.goods.model.converter;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;

import io.reactivex.annotations.NonNull;

/**
 * 类描述：一级类目与业务对象转换器
 */
public final class MainCategoryConverter {
    MainCategoryConverter() {
    }

    /**
     * goodsCategory must be non-null. Without isNeedPickingCount, the count keeps the view's
     * default.
     */
    @NonNull
    public static MainCategoryVO createMainCategory(@NonNull GoodsCategory2 goodsCategory, boolean isNeedPickingCount) {
        MainCategoryVO category = new MainCategoryVO();
        category.setCategoryId(goodsCategory.getCategoryKey());
        category.setName(goodsCategory.getName());
        if (isNeedPickingCount) {
            category.setPickingCount(GoodsDealHelper.getDealCount(goodsCategory.getCategoryKey()));
        }
        return category;
    }
}
