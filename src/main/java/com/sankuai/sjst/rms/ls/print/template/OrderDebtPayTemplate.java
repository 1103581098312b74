/*
 * Holds the data printed on a receipt for repaying an order's credit debt: store name, business
 * and transaction numbers, repayment time, payer type and name, amounts, repayment method and
 * remaining credit limit. Lombok @Data generates the accessors, and the @Output annotations tell
 * the receipt library to render payTime as a yyyy-MM-dd date and the long amount fields as money
 * with thousands grouping and two decimals.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import lombok.Data;

/**
* 订单挂账还款模版
 */
@TypeDoc(
        description = "订单挂账还款"
)
@Data
public class OrderDebtPayTemplate implements Template{
    @FieldDoc(
            description = "门店名称"
    )
    private String poiName;
    @FieldDoc(
            description = "业务单号"
    )
    private String businessNo;
    /**
     * Kept apart from businessNo: this is the payment transaction serial, not the business
     * document number.
     */
    @FieldDoc(
            description = "交易流水号"
    )
    private String orderNo;
    /**
     * 还款时间
     */
    @FieldDoc(
            description = "还款时间"
    )
    @Output(value = Type.time, format = "yyyy-MM-dd")
    private long payTime;
    /**
     * 还款人类型
     */
    @FieldDoc(
            description = "还款人类型：企业，姓名"
    )
    private String payPersonType;
    /**
     * 还款人名字
     */
    @FieldDoc(
            description = "还款人名字"
    )
    private String payPerson;
    /**
     * 支付金额
     */
    @FieldDoc(
            description = "结账金额"
    )
    @Output(value = Type.money,format ="#,##0.00")
    private long payMoney;
    /**
     * 支付减免
     */
    @FieldDoc(
            description = "减免金额，请给负数"
    )
    @Output(value = Type.money,format ="#,##0.00")
    private long payReduce;

    /**
     * 支付方式
     */
    @FieldDoc(
            description = "还款方式"
    )
    private String payType;

    /**
     * 还款后剩余可挂账额度
     */
    @FieldDoc(
            description = "剩余可挂账额度"
    )
    @Output(value = Type.money,format = "#,##0.00")
    private long debtLimit;


}
