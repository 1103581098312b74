package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;

/**
 * Matches sub-categories whose name has the same content as the given name, using
 * StringUtils.contentEquals. A null element throws.
 */
final class SubCategoryNameMatcher implements Predicate<GoodsCategory3> {

    private final String name;

    private SubCategoryNameMatcher(String name) {
        this.name = name;
    }

    public static Predicate<GoodsCategory3> of(String name) {
        return new SubCategoryNameMatcher(name);
    }

    @Override
    public boolean test(GoodsCategory3 value) {
        return StringUtils.contentEquals(name, value.getName());
    }
}
