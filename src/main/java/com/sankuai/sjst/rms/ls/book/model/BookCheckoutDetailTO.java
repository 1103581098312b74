/*
 * Carries one checkout detail row of an order: discount amount, detail and payment type codes,
 * sequence, pay type name, extra data, payment count and category, with Lombok-generated accessors
 * and toString.
 */
package com.sankuai.sjst.rms.ls.book.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BookCheckoutDetailTO {
    private String orderId;

    //优惠金额
    private Long discountAmt;

    //明细类型
    private String detailType;

    //附加支付类型
    private String extraPayType;

    //附加支付方式
    private String extraMode;

    //结算类型
    private Integer payType;

    //序号
    private Integer seqType;

    //付款方式名称
    private String payTypeName;

    //附加信息
    private String extra;

    //付款笔数
    private Long count;

    //付款类别
    private Integer payCategory;

}
