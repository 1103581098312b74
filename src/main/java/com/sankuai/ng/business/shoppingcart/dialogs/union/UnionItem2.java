/*
 * Base state shared by the union items: title, subtitle, hint, a highlight flag, an active flag, a
 * tag and an upper limit. Subclasses supply getDisplayText, while getValue and isWeight default to
 * 0 and false.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.union;

import java.text.DecimalFormat;

public abstract class UnionItem2 {
	public static final int MAX_LIMIT = 99999;
	/**
	 * Shows up to three decimals and drops trailing zeros, so 2.5 prints as "2.5" and 3 prints as
	 * "3".
	 */
	static final DecimalFormat FORMAT = new DecimalFormat("#.###");
	private String title;
	private String subtitle;
	private String hint;
	private boolean highlighted;
	private String tag;
	private boolean active = true;
	/**
	 * Starts equal to MAX_LIMIT; setLimit stores any value without checking it.
	 */
	private int limit = 99999;

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return this.subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getHint() {
		return this.hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return this.active;
	}

	public int getLimit() {
		return this.limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public boolean isHighlighted() {
		return this.highlighted;
	}

	public String getTag() {
		return this.tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public abstract String getDisplayText();

	public boolean isWeight() {
		return false;
	}

	public double getValue() {
		return 0.0D;
	}
}
