package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * Drops strings that StringUtils.isEmpty rejects, such as the empty messages for unnamed skus.
 */
final class NonBlankStringFilter implements Predicate<String> {
    private static final NonBlankStringFilter INSTANCE = new NonBlankStringFilter();

    private NonBlankStringFilter() {

    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(String s) {
        return !StringUtils.isEmpty(s);
    }
}
