/*
 * Defines income types, each with a sign multiplier for totals: +1 for payments in and on-account
 * payments, -1 for refunds and cancelled on-account payments.
 */
package com.sankuai.sjst.rms.ls.book.common;

public enum IncomeTypeEnum {
    /**
     * 收款
     */
    PAY_IN(1,"收款", 1),
    /**
     * 退款
     */
    PAY_BACK(2,"退款", -1),
    /**
     * 挂账收款
     */
    PAY_ACCOUNT(3,"挂账支付", 1),
    /**
     * 撤销挂账
     */
    PAY_CANCEL_ACCOUNT(4,"撤销挂账", -1),
    ;

    private Integer code;
    private String msg;
    /**
     * 操作符 1 表示 + , -1 表示 -
     */
    private int operator;

    IncomeTypeEnum(int code, String msg,int operator) {
        this.code = code;
        this.msg = msg;
        this.operator = operator;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getOperator() {
        return operator;
    }

    /**
     * Scans every constant and compares the unboxed code. For example, 3 returns true and 5
     * returns false.
     */
    public static boolean isInComeEnum(int code) {
        IncomeTypeEnum[] ites =  values();
        for (IncomeTypeEnum ite : ites) {
            if (ite.getCode() == code) {
                return true;
            }
        }
        return false;
    }

}
