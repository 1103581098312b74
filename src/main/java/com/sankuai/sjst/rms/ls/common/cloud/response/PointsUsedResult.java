/*
 * Holds a points-redemption outcome; @Data adds accessors for the package-private fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class PointsUsedResult {

	Integer code;

	String msg;

	String bizId;

	Long redeemPointsAmount;

	Long redeemPointsCount;
}
