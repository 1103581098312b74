/*
 * Tracks how much of one cart goods entry is chosen, from zero up to a total fixed at
 * construction. Non-weight goods step by one through tryIncrement and tryDecrement. Weight goods
 * toggle between nothing and everything, and they start hidden, so applyQuantity rejects them.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.union;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.text.DecimalFormat;

public class GoodsUnionItem extends QuantityUnionItem {
	static final DecimalFormat FORMAT2 = new DecimalFormat("#.###");
	private IGoods goods;
	private double total;
	private double quantity;

	public GoodsUnionItem(IGoods goods, String itemId) {
		this.goods = goods;
		this.total = (double) (goods.isWeight() ? goods.getWeight() : goods.getCount());
		// For an inner dish that has an enclosing goods, the total is scaled by the enclosing
		// count and floored at 1. For example, a count of 2 inside an enclosing count of 3 gives
		// 6.0, and a product of 0 gives 1.0.
		this.total = goods.isInnerDish() && goods.getEnclosingGoods() != null ? Math.max(1.0D, this.total * (double) goods.getEnclosingGoods().getCount()) : this.total;
		this.quantity = this.total;
		// The tag holds the total as Double text, for example "6.0".
		this.setTag("" + this.total);
		this.setTitle(itemId);
		this.setVisible(!goods.isWeight());
	}

	@Override
	public boolean hasPositiveCount() {
		return Double.compare(this.quantity, 0.0D) > 0;
	}

	@Override
	public boolean isWithinLimit() {
		// True only while quantity is strictly below total; unlike the base class, this check
		// ignores enabled and limit.
		return Double.compare(this.quantity, this.total) < 0;
	}

	@Override
	public String getDisplayText() {
		return FORMAT2.format(this.quantity);
	}

	public boolean tryIncrement() {
		if (this.isWithinLimit()) {
			this.increase();
			return true;
		} else {
			return false;
		}
	}

	public boolean tryDecrement() {
		if (this.hasPositiveCount()) {
			this.decrease();
			return true;
		} else {
			return false;
		}
	}

	boolean applyQuantity(double quantity) {
		// Hidden items, which are weight goods unless made visible later, refuse every value.
		// Visible items accept 0 through total inclusive, and NaN fails the >= 0 test.
		if (!this.isVisible()) {
			return false;
		} else if (quantity >= 0.0D && Double.compare(quantity, this.total) <= 0) {
			this.quantity = quantity;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * For a weight goods of 1.5, one increment jumps straight from 0 to 1.5, and one decrement
	 * falls back to 0.
	 */
	private void increase() {
		if (this.goods.isWeight()) {
			this.quantity = this.total;
		} else {
			++this.quantity;
		}

	}

	private void decrease() {
		if (this.goods.isWeight()) {
			this.quantity = 0.0D;
		} else {
			--this.quantity;
		}

	}

	public double getQuantity() {
		return this.quantity;
	}

	public IGoods getGoods() {
		return this.goods;
	}

	/**
	 * Unlike applyQuantity, this stores the value with no range or visibility check.
	 */
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	@Override
	public double getValue() {
		return this.total;
	}

	@Override
	public boolean isWeight() {
		return this.goods != null && this.goods.isWeight();
	}

	@Override
	public String getSubtitle() {
		return this.goods != null ? this.goods.getUnit() : super.getSubtitle();
	}
}
