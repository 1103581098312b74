/*
 * Holds the checkout log fields for pos output only: order amount, discount total with its
 * breakdown, paid total with payment methods, and a reason, at pos indexes 2 to 7.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 结单日志模版（pos）。
 */
@ThriftStruct
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class CheckoutTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * amount and payed are primitive, so they default to 0 rather than null when never set;
     * discount is boxed and stays null until assigned.
     */
    @OutputFiled(@OutputFiledTpl(prefix = "订单金额:", tplKey = "pos", index = 2, format = "￥0.00", type = Type.money, suffix = ", "))
    private long amount;

    @OutputFiled(@OutputFiledTpl(prefix = " 优惠合计:", tplKey = "pos", index = 3, format = "￥0.00", type = Type.money, suffix = "，"))
    private Long discount;

    @OutputFiled(@OutputFiledTpl(tplKey = "pos", index = 4, prefix = "(", suffix = "),", separator = "、", type = Type.list))
    private List<OrderDiscountInCheckoutTemplate> orderDiscounts;

    @OutputFiled(@OutputFiledTpl(prefix = "支付合计:", tplKey = "pos", index = 5, format = "￥0.00", type = Type.money, suffix = " "))
    private long payed;

    @OutputFiled(@OutputFiledTpl(tplKey = "pos", index = 6, prefix = "(", separator = "、", suffix = ")", type = Type.list))
    private List<PayMethodTemplateInOp> payMethodTemplateInOps;

    @OutputFiled(@OutputFiledTpl(prefix = "，原因：", tplKey = "pos", index = 7, type = Type.none))
    private String reason;

    // 优惠以负数保存
    public void setDiscount(long discount) {
        // Because a method with this name exists, Lombok generates no other setDiscount, so every
        // call through the setter negates its argument: setDiscount(500) stores -500. The all-args
        // constructor assigns discount as given, without negating.
        this.discount = discount * -1L;
    }

}
