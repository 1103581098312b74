/*
 * Holds the data printed on a deposit receipt: store name, paper receipt and deposit numbers,
 * purpose and remarks, customer name and phone, payment breakdown, barcode, reason and operator
 * information. The outer class gets its accessors, equality and toString from Lombok. Nested
 * PayDetail pairs a list of Pay entries with a separate total, and each Pay holds a method name
 * and an amount documented in fen. Both money fields are Long values tagged for the receipt
 * printer's money output with one shared two-decimal pattern.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@TypeDoc(description = "订金模板")
public class DepositTemplate implements Template {


    /**
     * Starts as 订金, and per its description may be switched to 定金; a setter call replaces it,
     * including with null.
     */
    @FieldDoc(description = "订金/定金, 默认值为订金")
    private String name = "订金";

    /**
     * 门店名称
     */
    @FieldDoc(description = "门店名称")
    private String poiName;

    /**
     * 订金凭证号
     */
    @FieldDoc(description = "纸质票据号")
    private String receiptNo;


    /**
     * 订金编号
     */
    @FieldDoc(description = "订金编号")
    private String depositNo;

    /**
     * 订金用途
     */
    @FieldDoc(description = "订金用途")
    private String depositType;

    /**
     * 订金备注
     */
    @FieldDoc(description = "订金备注")
    private String comment;

    /**
     * 客户姓名
     */
    @FieldDoc(description = "客户姓名")
    private String userName;

    /**
     * 客户手机号
     */
    @FieldDoc(description = "客户手机号")
    private String phoneNo;


    /**
     * 支付详情
     */
    @FieldDoc(description = "支付详情")
    private PayDetail payDetail;

    /**
     * 订金条码
     */
    @FieldDoc(description = "订金条码")
    private String depositCode;

    /**
     * 原因备注
     */
    @FieldDoc(description = "原因")
    private String reason;

    /**
     * 操作信息
     */
    @FieldDoc(description = "操作信息")
    private Operate operate;

    /**
     * 支付详情
     */
    @AllArgsConstructor
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class PayDetail implements Serializable {


        /**
         * PayDetail has only the all-args constructor, so it is built as new PayDetail(pays,
         * total). Nothing here derives total from pays or checks that they agree.
         */
        @FieldDoc(description = "支付列表")
        private List<Pay> pays;


        /**
         * The pattern has a positive and a negative part with a grouping comma and two fixed
         * decimals; applied to 1234.5 it prints 1,234.50, and to -3 it prints -3.00.
         */
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        @FieldDoc(description = "支付合计")
        private Long total;

    }

    /**
     * 支付明细
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class Pay implements Serializable {

        /**
         * 支付名称
         */
        @FieldDoc(description = "支付方式")
        private String name;

        /**
         * 支付金额 单位 分
         */
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        @FieldDoc(description = "支付金额，单位：分")
        private Long money;


    }
}
