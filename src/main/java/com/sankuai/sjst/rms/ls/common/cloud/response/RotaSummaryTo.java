/*
 * Carries one summary record as plain mutable fields: identifiers, many summary sections held as
 * strings, audit fields and a covered time range.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class RotaSummaryTo {
	
	private Long id;
	
	private Integer poiId;
	
	private Long rotaPkId;
	
	/**
	 * Each summary section is an opaque String that this class never parses or checks.
	 */
	private String paySummary;
	
	private String orderSummary;
	
	private String couponSummary;
	
	private String onAccountSummary;
	
	private String goodsSummary;
	
	private String goodsCateSummary;

	private String rotaCrossStrikeSummary;
	
	private String rotaStrikeSummary;
	
	private String imprestMoneyDetail;
	
	private String configSummary;
	
	/**
	 * All fields are wrapper types, so any of them may be null when unset.
	 */
	private Long createdTime; 
	
	private Long modifyTime;
	
	private Integer creator;
	
	private Integer modifier;
	
	private Integer deleted;

	private String onAccountRefundSummary;
	private String vipReturnCardSummary;
	private String vouchersSummary;

	private String jsonOfRotaStatsInfoTO;


	/**
	 *  有异常订单的信息
	 */
	private String rotaAbnormal;

	/**
	 * 收款汇总明细
	 */
	private String incomePayDetail;

	/**
	 * 划单汇总详情
	 */
	private String skipStrikeDetail;

	/**
	 * 业务收入
	 */
	private String bizIncomeStats;

	/**
	 * 菜品概括
	 */
	private String dishesSummary;

	/**
	 * 交班汇总的类型
	 */
	private Integer rotaSummaryType;

	/**
	 * 汇总开始时间
	 */
	private Long statsBeginTime;

	/**
	 * 汇总结束时间
	 */
	private Long statsEndTime;
	
}
