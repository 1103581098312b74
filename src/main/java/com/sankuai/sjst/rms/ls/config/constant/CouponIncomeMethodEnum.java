/*
 * Lists three ways of computing coupon income, each keyed by a numeric type with a description,
 * and resolves a type back to its constant.
 */
package com.sankuai.sjst.rms.ls.config.constant;

import java.util.Objects;

/**
 * 券收入计算方式
 */
@SuppressWarnings("all")
public enum CouponIncomeMethodEnum {

    DEDUCTION_AMOUNT(1, "抵扣金额计收入"),
    SALE_AMOUNT(2, "售卖金额计收入"),
    CUSTOM_INCOME(3, "自定义收入");


    private Integer type;
    private String msg;


    CouponIncomeMethodEnum(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public Integer getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Linear scan with Objects.equals, so a null or unknown type such as 4 yields null rather than
     * an exception.
     */
    public static CouponIncomeMethodEnum getEnum(Integer type) {
        for (CouponIncomeMethodEnum cime : CouponIncomeMethodEnum.values()) {
            if (Objects.equals(cime.getType(), type)) {
                return cime;
            }
        }
        return null;
    }
}
