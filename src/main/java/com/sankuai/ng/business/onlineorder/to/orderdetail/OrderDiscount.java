package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 订单优惠活动
 */
@Keep
public class OrderDiscount implements Serializable {

	/**
	 * 详情
	 */
	public String detail;
	/**
	 * 优惠金额
	 */
	public long discountAmount;
	/**
	 * 创建时间
	 */
	public long createdTime;
	/**
	 * 创建人
	 */
	public int creator;

	/**
	 * Modifier id, paired with creator.
	 */
	public int modifier;
	/**
	 * 修改时间
	 */
	public long modifyTime;
	/**
	 * 优惠编号
	 */
	public String discountNo;
	/**
	 * 优惠类型
	 */
	public int type;
	/**
	 * 优惠原因
	 */
	public String reason;
	/**
	 * 优惠说明
	 */
	public String discountInfo;
	/**
	 * 额外信息
	 */
	public String extra;
	/**
	 * 优惠状态 1 可用 -1 无效
	 */
	public int status;

	/**
	 * 优惠对象 1 订单 2 订单项
	 */
	public int target;

	/**
	 * 计算方式 1 比例 2 优惠金额
	 */
	public int mode;

}
