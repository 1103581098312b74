/*
 * Shared stateless stream predicate that casts each element to List and keeps it when
 * CampaignAutoUseManager.isNotEmpty returns true.
 */
package com.sankuai.ng.business.discount;

import java.util.List;

final class NonEmptyListPredicate
        implements com.annimon.stream.function.Predicate {
    private NonEmptyListPredicate() {
    }
    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }
    private static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public boolean test(Object o) {
        return CampaignAutoUseManager.isNotEmpty((List) o);
    }
}
