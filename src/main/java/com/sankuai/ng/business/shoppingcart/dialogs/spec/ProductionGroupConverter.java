/*
 * A stateless Function that casts each element to GoodsProductionGroup and delegates to
 * GoodsSpecGroup2.convertProductionGroup. Because it holds no state, getInstance hands out one
 * shared instance.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;

final class ProductionGroupConverter implements Function {
	private static final ProductionGroupConverter INSTANCE = new ProductionGroupConverter();

	private ProductionGroupConverter() {
	}

	public static Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object o) {
		return GoodsSpecGroup2.convertProductionGroup((GoodsProductionGroup) o);
	}
}
