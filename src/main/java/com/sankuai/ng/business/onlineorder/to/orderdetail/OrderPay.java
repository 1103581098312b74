package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * The type field takes its values from PayType.
 */
@Keep
public class OrderPay implements Serializable {
	public long id;
	/**
	 * 类型 见 {@link PayType}
	 */
	public int type;
	/**
	 * 支付方式ID
	 */
	public int payType;
	/**
	 * 支付方式名称
	 */
	public String payTypeName;
	/**
	 * 交易编号
	 */
	public String tradeNo;
	/**
	 * 退款编号
	 */
	public String refundNo;
	/**
	 * 支付/退款 (金额/(负)找零) 单位：分
	 */
	public long payed;
	/**
	 * 找零/退款 单据状态 1-成功 -1-失败
	 */
	public int status;
	/**
	 * 备注
	 */
	public String reason;
	public long createdTime;
	public int creator;
	public long modifyTime;
	public int modifier;
	public String operator;
	/**
	 * 用于标记 手动支付类型 true-手动 false-scan
	 */
	public boolean isManual;
	public String extra;

	/**
	 * 分摊个人 0 未分摊  >0 其他人分摊个人
	 */
	public int debtIndividual;

	public String operatorName;

	/**
	 * Constant codes for OrderPay.type.
	 */
	public static class PayType {

		/**
		 * 支付
		 */
		public static final int PAY = 1;

		/**
		 * 找零
		 */
		public static final int CHANGE = 2;

		/**
		 * 退款
		 */
		public static final int REFUND = 3;

	}



}
