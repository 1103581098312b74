package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;

/**
 * Matches categories whose name has the same content as the given name, using
 * StringUtils.contentEquals. A null category element throws.
 */
final class CategoryNameMatcher implements Predicate<GoodsCategory2> {

    private final String name;

    private CategoryNameMatcher(String name) {
        this.name = name;
    }

    public static Predicate<GoodsCategory2> of(String name) {
        return new CategoryNameMatcher(name);
    }

    @Override
    public boolean test(GoodsCategory2 value) {
        return StringUtils.contentEquals(name, value.getName());
    }
}
