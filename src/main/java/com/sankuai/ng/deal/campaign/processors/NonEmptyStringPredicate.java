/*
 * Singleton predicate that is true when EmptyUtils.isEmptyObject reports the string empty.
 * applyGoodsDiscounts passes it to filterNot, so only discount numbers it does not report as empty
 * survive.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.EmptyUtils;

import lombok.NoArgsConstructor;

@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class NonEmptyStringPredicate implements Predicate<String> {
    private static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    public static Predicate<String> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(String s) {
        return EmptyUtils.isEmptyObject(s);
    }
}
