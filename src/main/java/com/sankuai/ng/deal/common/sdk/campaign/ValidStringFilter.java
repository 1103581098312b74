package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * Stateless predicate that keeps non-empty text, so the one shared instance can be reused.
 */
final class ValidStringFilter implements Predicate<String> {

    private static final ValidStringFilter INSTANCE = new ValidStringFilter();

    private ValidStringFilter() {
    }

    public static Predicate<String> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(String desc) {
        return !StringUtils.isEmpty(desc);
    }
}
