package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;

/**
 * True for a GoodsSpecGroup that GoodsSpecGroup2.isEmptyGroup finds empty; used with filterNot.
 * It holds no state, so one instance is shared.
 */
final class GroupPredicate implements Predicate {
	private static final GroupPredicate INSTANCE = new GroupPredicate();

	private GroupPredicate() {
	}

	public static Predicate getInstance() {
		return INSTANCE;
	}

	@Override
	public boolean test(Object o) {
		return GoodsSpecGroup2.isEmptyGroup((GoodsSpecGroup) o);
	}
}
