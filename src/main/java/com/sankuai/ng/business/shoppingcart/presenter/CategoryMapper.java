/*
 * Converts categories, already sorted by sortIndex in BasePresenter, into the view objects listed
 * on the temporary dish screen. Only categories published by USER or HEADQUARTERS that are not
 * BANQUET_COMBO are kept. A kept category without spec groups becomes one entry keyed by its
 * category key. A category with groups is replaced in place by those groups, sorted by sortOrder
 * and keyed by their own ids, so the parent itself is not listed.
 */
package com.sankuai.ng.business.shoppingcart.presenter;

import com.sankuai.ng.business.shoppingcart.vo.GoodsCategoryVO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryType;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class CategoryMapper implements Function<List<GoodsCategory2>, List<GoodsCategoryVO>> {
    
    private final BasePresenter presenter;
    
    private CategoryMapper(BasePresenter presenter) {
        this.presenter = presenter;
    }
    
    public static Function<List<GoodsCategory2>, List<GoodsCategoryVO>> create(BasePresenter presenter) {
        return new CategoryMapper(presenter);
    }
    
    @Override
    public List<GoodsCategoryVO> apply(List<GoodsCategory2> categories) {
        final List<GoodsCategoryVO> categoryList = new ArrayList<>();
        // A null or empty input gives an empty list.
        if (!EmptyUtils.isEmptyObject(categories)) {
            for (GoodsCategory2 category : categories) {
                if ((category.getPublishType() == GoodsPublishType.USER || category.getPublishType() == GoodsPublishType.HEADQUARTERS)
                        && category.getCategoryType() != GoodsCategoryType.BANQUET_COMBO) {
                    if (CollectionUtils.isEmpty(category.getSpecGroups())) {
                        categoryList.add(new GoodsCategoryVO(category.getCategoryKey(), category.getName()));
                    } else {
                        // 如果有多级分类，显示多级分类
                        List<GoodsCategory3> subCategories = new ArrayList<>(category.getSpecGroups());
                        // The groups are copied, so sorting leaves the category's own collection
                        // untouched. For example, category A without groups followed by B with
                        // groups B1 (order 2) and B2 (order 1) yields A, B2, B1.
                        Collections.sort(subCategories, new Comparator<GoodsCategory3>() {
                            @Override
                            public int compare(GoodsCategory3 o1, GoodsCategory3 o2) {
                                return Integer.compare(o1.getSortOrder(), o2.getSortOrder());
                            }
                        });
                        for (GoodsCategory3 subCategory : subCategories) {
                            categoryList.add(new GoodsCategoryVO(subCategory.getId(), subCategory.getName()));
                        }
                    }
                }
            }
        }
        return categoryList;
    }
}
