/*
 * Maps numeric reduction type codes to a Chinese label and three more integer attributes per
 * constant. Every static lookup scans values() in declaration order and stops at the first match.
 * A null or unknown argument gives null, or false from isValid, and never throws.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ReduceTypeEnum {

	OTHER(0, "其他", 0, 0, 0),
	MONEYOFF(100, "满减",1,1,1),
	DONATE(200, "赠送", 1,1,6),
	DISCOUNT(300, "打折",1,1,3),
	VIPDISCOUNT(301, "会员折扣",3,1,3),
	COUPON(400, "券",0,0,0),
	VOUCHER(401, "代金券",3,1,4),
	GIFTCOUPON(402, "礼品券",3,2,4),
	FREE(500, "免单",1,1,6),
	INTEGRATION(600,"积分",3,1,10),
	SPECIALPRICE(700, "特价",0,0,0),
	VIPSPECIALPRICE(701, "会员特价",3,2,5);

	private Integer type;

	private String name;

	private Integer source;

	private Integer targetType;

	private Integer preferenceType;

	/**
	 * The last three attributes arrive as primitive int and are boxed into Integer fields, so
	 * getSource, getTargetType and getPreferenceType never return null.
	 */
	ReduceTypeEnum(Integer type, String name, int source, int targetType, int preferenceType) {
		this.type = type;
		this.name = name;
		this.source = source;
		this.targetType = targetType;
		this.preferenceType = preferenceType;
	}


	public static boolean isValid(Integer type) {
		return getByType(type) != null;
	}


	/**
	 * Returns the label, not the constant identifier from Enum.name(); for example, getName(301)
	 * gives "会员折扣".
	 */
	public static String getName(Integer type) {
		for (ReduceTypeEnum rte : ReduceTypeEnum.values()) {
			if (rte.getType().equals(type)) {
				return rte.name;
			}
		}
		return null;
	}


	/**
	 * Matches the label exactly, so getType("满减") returns 100 while getType("MONEYOFF") returns
	 * null.
	 */
	public static Integer getType(String name) {
		for (ReduceTypeEnum rte : ReduceTypeEnum.values()) {
			if (rte.getName().equals(name)) {
				return rte.type;
			}
		}
		return null;
	}

	public Integer getSource() {
		return source;
	}

	public Integer getTargetType() {
		return targetType;
	}

	public Integer getPreferenceType() {
		return preferenceType;
	}

	public static ReduceTypeEnum getByType(Integer type) {
		for (ReduceTypeEnum rte : ReduceTypeEnum.values()) {
			if (rte.getType().equals(type)) {
				return rte;
			}
		}
		return null;
	}


	public Integer getType() {
		return type;
	}

	public String getName() {
		return name;
	}

}
