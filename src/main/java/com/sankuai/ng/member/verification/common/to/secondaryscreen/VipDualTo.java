/*
 * Member details for display (name, phone, card and level, equity text, stored-value balance,
 * points, sex, card-type flags and coupons) kept as a flat data object whose accessors, equals,
 * hashCode and toString come from Lombok @Data.
 */
package com.sankuai.ng.member.verification.common.to.secondaryscreen;

import android.support.annotation.Keep;

import java.util.List;

import lombok.Data;

/**
 * For the boolean fields whose names start with is, Lombok drops the prefix, e.g.
 * setSpecialMemberType and isBenefitCard().
 */
@Keep
@Data
public class VipDualTo {

	/**
	 * 会员姓名
	 */
	private String memberName;

	/**
	 * 手机号
	 */
	private String mobile;

	/**
	 * 卡号
	 */
	private String cardNo;

	/**
	 * 卡等级名称
	 */
	private String cardAndLevelName;

	/**
	 * 权益信息
	 */
    private String strEquityInfo;

	/**
	 * 储值卡余额
	 */
	private long balance;

	/**
	 * 积分
	 */
	private String pointNum;

	/**
	 * 性别
	 */
    private int sex;

	/**
	 * 是否特殊卡
	 */
	private boolean isSpecialMemberType;

	/**
	 * 会员卡优惠券列表
	 */
	private List<VipCouponDualTo> vipCouponDualTo;

	/**
	 * 是否权益卡
	 */
	private boolean isBenefitCard;
}
