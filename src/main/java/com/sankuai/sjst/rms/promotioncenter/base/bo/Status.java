/*
 * Carries an outcome as a numeric code and message, plus an optional extra holding an ordered list
 * of conflicting activity numbers; SUCCESS is code 0 with an empty message and no extra.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 错误状态
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Status {
	public static final Status SUCCESS = new Status(0, "", null);

	/**
	 * 错误标示码
	 */
	private int code;

	/**
	 * 错误信息
	 */
	private String msg;

	/**
	 * 附加信息
	 */
	private Extra extra;

	/**
	 * Leaves extra null, for results that carry no conflict list.
	 */
	public Status(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Data
	@AllArgsConstructor
	@NoArgsConstructor
	public static class Extra {
		/**
		 * 冲突不可用的活动单号(有顺序)
		 */
		private List<String> conflictDiscountNoList;

	}
}
