/*
 * Holds the title and the receivable, discount and platform-fee amounts for a manual record
 * dialog, as public mutable fields.
 */
package com.sankuai.ng.checkout.bean;

public class ManualRecordInputParams {
    /**
     * 弹框title
     */
    public String title;

    /**
     * 应收金额
     */
    public long receivableMoney;

    /**
     * 优惠金额
     */
    public long discountMoney;

    /**
     * 平台抽佣
     */
    public long fee;
}
