/*
 * Read-only view of one result: match and availability flags, code, message, getName4.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.result;

public interface CalculateResultView {
    boolean isMatched();

    boolean isAvailable();

    String getCode();

    String getMessage();

    String getName4();
}
