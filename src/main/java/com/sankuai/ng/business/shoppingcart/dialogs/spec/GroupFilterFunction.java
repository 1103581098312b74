/*
 * Adapts GoodsSpecGroup2.filterProductionGroup to the annimon-stream Function interface. A dialog,
 * an item set and a checked flag are captured at creation, and each GoodsProductionGroup element
 * is passed along with them.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;

import java.util.Set;

final class GroupFilterFunction implements Function {
	private final GoodsSpecGroup2 dialog;
	private final Set items;
	private final boolean checked;

	private GroupFilterFunction(GoodsSpecGroup2 dialog, Set items, boolean checked) {
		this.dialog = dialog;
		this.items = items;
		this.checked = checked;
	}

	public static Function create(GoodsSpecGroup2 dialog, Set items, boolean checked) {
		return new GroupFilterFunction(dialog, items, checked);
	}

	@Override
	public Object apply(Object o) {
		// The cast means any element that is not a GoodsProductionGroup throws ClassCastException.
		return GoodsSpecGroup2.filterProductionGroup(this.dialog, this.items, this.checked, (GoodsProductionGroup) o);
	}
}
