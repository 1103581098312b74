/*
 * Holds goods, an UpdateGroup and a dirty flag, all written directly by package code; dirty has no
 * getter.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public class SpecUpdateData {
	IGoods goods;
	UpdateGroup group;
	boolean dirty;

	public IGoods getGoods() {
		return this.goods;
	}

	public UpdateGroup getGroup() {
		return this.group;
	}
}
