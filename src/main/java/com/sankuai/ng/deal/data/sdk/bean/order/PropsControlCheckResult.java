/*
 * Holds the outcome of a property control check for one goods item: an int code from the three
 * constants, the goods and its category id, and an optional list of further results of the same
 * type, so results can nest. A new instance has checkResult 0, which equals
 * GOODS_PROPERTY_CONTROL_CHECK_SUCCESS.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public class PropsControlCheckResult{
	public static final int GOODS_PROPERTY_CONTROL_CHECK_SUCCESS = 0;

	public static final int GOODS_PROPERTY_CONTROL_CHECK_FAIL_COOK_METHOD = 1;

	public static final int GOODS_PROPERTY_CONTROL_CHECK_FAIL_SIDE_DISH = 2;

	private IGoods goods;

	private int checkResult;

	private List<PropsControlCheckResult> checkResultList;

	private long categoryId;

	public IGoods getGoods() {
		return goods;
	}

	public void setGoods(IGoods goods) {
		this.goods = goods;
	}

	public int getCheckResult() {
		return checkResult;
	}

	public void setCheckResult(int checkResult) {
		this.checkResult = checkResult;
	}

	public List<PropsControlCheckResult> getCheckResultList() {
		return checkResultList;
	}

	public void setCheckResultList(List<PropsControlCheckResult> checkResultList) {
		this.checkResultList = checkResultList;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

}
