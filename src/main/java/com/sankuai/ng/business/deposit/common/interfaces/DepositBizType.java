/*
 * Enum with no constants, so null is its only possible value.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

/**
 * @description: 订金业务类型
 */
public enum DepositBizType {
    ;
}
