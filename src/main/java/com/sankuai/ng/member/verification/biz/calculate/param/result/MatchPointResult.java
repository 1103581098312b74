/*
 * Lombok data holder pairing a calculator PointResult with a long balance.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.result;

import com.sankuai.sjst.rms.order.calculator.util.point.PointResult;

import lombok.Data;

@Data
public class MatchPointResult {
    private PointResult pointResult;
    private long balance;
}
