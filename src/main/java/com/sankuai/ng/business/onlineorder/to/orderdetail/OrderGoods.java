package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * An item with a non-empty parentNo is a child of the item whose no matches it, such as a dish
 * within a combo.
 */
@Keep
public class OrderGoods implements Serializable {
	public String no;
	public String parentNo;

	/**
	 * 操作人 id
	 */
	public long orderOperator;

	/***
	 * 操作人类型
	 */
	public int orderOperatorType;

	/**
	 * SPU id
	 */
	public long spuId;
	/**
	 * SPU 名称
	 */
	public String spuName;
	/**
	 * 名称
	 */
	public String name;
	/**
	 * Sku Id
	 */
	public long skuId;
	/**
	 * Sku 规格
	 */
	public String specs;
	/**
	 * 分类id
	 */
	public long cateId;
	/**
	 * 原价
	 */
	public long price;
	/**
	 * 实价
	 */
	public long actualPrice;
	/**
	 * 数量
	 */
	public int count;
	/**
	 * 总价
	 */
	public long totalPrice;
	/**
	 * 属性价格
	 */
	public long attrPrice;
	/**
	 * 属性实价
	 */
	public long attrActualPrice;
	/**
	 * 属性
	 */
	public String attrs;

	
	public String comment;
	public String hint;
	/**
	 * 1-普通订单 1101-定义套菜
	 */
	public int type;
	public String extra;

	/**
	 * 新加的菜品，服务器不会存储newAdd字段，只是本地使用
	 */
	public boolean newAdd;

	/**
	 * 是否是暂存菜品,设置isTemp为true 保证这个菜品不会被传到服务器
	 */
	public boolean temp;

	/**
	 * 0 未出餐
	 * 1 已出餐
	 */
	public int status;
	/**
	 * 批次
	 */
	public int groupId;
	/**
	 * 是否称重菜
	 */
	public boolean weightDish;

	/**
	 * 是否套餐
	 */
	public boolean combo;

	/**
	 * 此套菜品数量
	 */
	public int spuCount;

	/**
	 * Meaningful for weighed dishes, where count alone does not give the quantity.
	 */
	public double weight;

	/**
	 * 套菜内的做法是否加价
	 */
	public boolean comboContainMethodPrice;

	/**
	 * 套菜内的小料是否加价
	 */
	public boolean comboContainSidePrice;

	/**
	 * 是否在出餐
	 */
	public boolean serving;
	
	private String unit;

	public String getUnit() {
		return unit;
	}
}
