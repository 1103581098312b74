/*
 * Names the two call-number pages; parse maps 0 to CALLING and every other int to HISTORY.
 */
package com.sankuai.ng.business.callnumber.constant;

/**
 * 取号页面
 */
public enum CfnPage {
    /**
     * 呼叫
     */
    CALLING,

    /**
     * 记录
     */
    HISTORY;

    public static CfnPage parse(int i) {
        return (i == 0) ? CALLING : HISTORY;
    }
}
