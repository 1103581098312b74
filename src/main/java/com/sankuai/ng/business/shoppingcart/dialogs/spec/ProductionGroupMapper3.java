/*
 * A Function bound to one GoodsSpecGroup2 at create time. Each GoodsProductionGroup element is
 * passed with that dialog to GoodsSpecGroup2.mapProductionGroup, whose return value becomes the
 * mapped element.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;

final class ProductionGroupMapper3 implements Function {
	private final GoodsSpecGroup2 dialog;

	private ProductionGroupMapper3(GoodsSpecGroup2 dialog) {
		this.dialog = dialog;
	}

	public static Function create(GoodsSpecGroup2 dialog) {
		return new ProductionGroupMapper3(dialog);
	}

	@Override
	public Object apply(Object o) {
		return GoodsSpecGroup2.mapProductionGroup(this.dialog, (GoodsProductionGroup) o);
	}
}
