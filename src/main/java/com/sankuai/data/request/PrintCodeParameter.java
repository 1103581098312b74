/*
 * Wraps one boolean request flag, which stays false until setPrintCode(true) is called, with a
 * toString that prints it.
 */
package com.sankuai.data.request;

public class PrintCodeParameter {
    /**
     * 设置防漏码状态 true-开启，false-关闭
     */
    private boolean isPrintCode;

    public boolean isPrintCode() {
        return isPrintCode;
    }

    public void setPrintCode(boolean printCode) {
        isPrintCode = printCode;
    }

    @Override
    public String toString() {
        return "PrintCodeParameter{" + "isPrintCode=" + isPrintCode + '}';
    }
}
