/*
 * Holds two optional sets of category ids, basic and display, where a null set means no
 * restriction for that style. merge combines two instances by intersecting each pair of sets,
 * treating a null instance or a null set as unrestricted. getCategoryIds returns the set for a
 * given CategoryStyle.
 */
package com.sankuai.ng.business.goods.bean;

import com.sankuai.ng.business.goods.common.constant.CategoryStyle;

import java.util.HashSet;
import java.util.Set;

/**
 * 动态商品的多套类目描述的类目信息实体类
 * 使用某套类目管理商品时传递，
 * 当为null时，表明商品使用的是全部类目
 */
public final class ValidCategoryInfo {

    /**
     * 基础分类信息ids
     */
    private final Set<Long> basicCategoryIds;

    /**
     * 展示分类信息ids
     */
    private final Set<Long> displayCategoryIds;

    /**
     * The caller's sets are kept by reference, without copying.
     */
    private ValidCategoryInfo(Set<Long> basicCategoryIds, Set<Long> displayCategoryIds) {
        this.basicCategoryIds = basicCategoryIds;
        this.displayCategoryIds = displayCategoryIds;
    }

    public static ValidCategoryInfo create(Set<Long> basicCategoryIds, Set<Long> displayCategoryIds) {
        return new ValidCategoryInfo(basicCategoryIds, displayCategoryIds);
    }

    /**
     * 生成一个全部类目的实体，表示商品使用的是全部类目
     *
     * @return
     */
    public static ValidCategoryInfo fullCategories() {
        return new ValidCategoryInfo(null, null);
    }

    /**
     * 根据获取想要管理的类目id列表
     * 如果valid为null时应该使用全部类目，应该更新分类影射
     *
     * @return
     */
    public Set<Long> getCategoryIds(CategoryStyle style) {
        // A null style, or any style other than BASIC or DISPLAY, yields null, which reads the
        // same as an unrestricted set.
        Set<Long> validCategories = null;
        if (style == CategoryStyle.BASIC) {
            validCategories = basicCategoryIds;
        } else if (style == CategoryStyle.DISPLAY) {
            validCategories = displayCategoryIds;
        }
        return validCategories;
    }

    /**
     * 合并两个分类信息实体，取交集
     *
     * @param categoryInfo1
     * @param categoryInfo2
     * @return
     */
    public static ValidCategoryInfo merge(ValidCategoryInfo categoryInfo1, ValidCategoryInfo categoryInfo2) {
        if (categoryInfo1 == null && categoryInfo2 == null) {
            return fullCategories();
        }
        // A null argument counts as all categories, so the other instance itself is returned.
        if (categoryInfo1 == null) {
            return categoryInfo2;
        }
        if (categoryInfo2 == null) {
            return categoryInfo1;
        }
        Set<Long> mergedBasicCategoryIds = mergeCategoryIDs(categoryInfo1.basicCategoryIds, categoryInfo2.basicCategoryIds);
        Set<Long> mergedDisplayCategoryIds = mergeCategoryIDs(categoryInfo1.displayCategoryIds, categoryInfo2.displayCategoryIds);
        return create(mergedBasicCategoryIds, mergedDisplayCategoryIds);
    }

    private static Set<Long> mergeCategoryIDs(Set<Long> categoryIDs1, Set<Long> categoryIDs2) {
        // Null means unrestricted, so intersecting with it returns the other set itself.
        if (categoryIDs1 == null) {
            return categoryIDs2;
        }
        if (categoryIDs2 == null) {
            return categoryIDs1;
        }
        // Copying first keeps both inputs unmodified. {1,2,3} with {2,3,4} gives {2,3}, while {1}
        // with {2} gives an empty set, which means no categories, unlike null.
        Set<Long> categoryIDs = new HashSet<>(categoryIDs1);
        categoryIDs.retainAll(categoryIDs2);
        return categoryIDs;
    }
}
