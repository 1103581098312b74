/*
 * An item with an integer count that starts at 0. Its display text is that count formatted without
 * decimals, and its value is the count as a double.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.union;

public class QuantityUnionItem extends UnionItem2 {
	private int count;
	private boolean enabled = true;
	private boolean visible = true;

	public int getCount2() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String getDisplayText() {
		return FORMAT.format((long) this.getCount2());
	}

	public boolean isWithinLimit() {
		// The bound is inclusive: with the default limit of 99999, a count of 99999 still passes.
		// After setEnabled(false), this returns false at any count.
		return this.enabled && this.count <= this.getLimit();
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean hasPositiveCount() {
		return this.count > 0;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public double getValue() {
		return (double) this.count;
	}

	@Override
	public boolean isWeight() {
		return false;
	}
}
