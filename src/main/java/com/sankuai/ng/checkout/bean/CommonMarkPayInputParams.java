/*
 * Holds the shared dialog inputs, namely the title, the initial field amount and the receivable,
 * as public mutable fields.
 */
package com.sankuai.ng.checkout.bean;

public class CommonMarkPayInputParams {
    /**
     * title
     */
    public String title;

    /**
     * 文本框初始金额
     */
    public long defaultPrice;

    /**
     * 应收金额
     */
    public long receivablePrice;

}
