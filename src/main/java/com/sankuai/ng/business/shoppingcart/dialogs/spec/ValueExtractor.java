/*
 * A stateless singleton Function that maps each GoodsPriceChange to its change key. Any other
 * element type fails with ClassCastException at the cast.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;

final class ValueExtractor implements Function {
	private static final ValueExtractor INSTANCE = new ValueExtractor();

	private ValueExtractor() {
	}

	public static Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object o) {
		return ((GoodsPriceChange) o).getChangeKey();
	}
}
