/*
 * Plain payment-sequence record with income, paid, expense and time amounts for one pay type and
 * business type; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.book.model;

import lombok.Data;

@Data
public class BooKIncomePaySeq {
    /**
     * 支付方式
     */
    private int payType;
    private int seqType;
    /**
     * 支付方式名称
     */
    private String payTypeName;
    /**
     * 收入
     */
    private long income;
    /**
     * 已付金额
     */
    private long payed;
    private long expense;
    private long payTime;
    /**
     * 业务类型
     */
    private Integer businessType;
    /**
     * 业务类型名字
     */
    private String businessName;

}
