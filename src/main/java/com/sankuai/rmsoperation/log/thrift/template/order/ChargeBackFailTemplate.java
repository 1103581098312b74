/*
 * Holds a failed charge-back log entry as a Thrift struct: a reason, the refunded payment and
 * coupon totals as Long amounts, the payment methods and coupons behind those totals, and the
 * refunded dishes and cover charges. Each field is set only for the pos and system template keys,
 * with indexes 2 through 8. Because callSuper is true, equals and hashCode also compare the fields
 * of OrderBaseWithPrefixTemplate.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The generated all-arguments constructor takes the fields in declaration order, reason first and
 * coverCharges last, so reordering fields changes its parameter order.
 */
@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class ChargeBackFailTemplate extends OrderBaseWithPrefixTemplate {


    @OutputFiled(
            {
                    // reason is marked Type.none with a single-space suffix. No field in this
                    // class uses index 1.
                    @OutputFiledTpl(index = 2,
                            suffix = " ",
                            tplKey = "pos",
                            type = Type.none),
                    @OutputFiledTpl(index = 2,
                            suffix = " ",
                            tplKey = "system",
                            type = Type.none)
            }
    )
    private String reason;

    @OutputFiled(
            {
                    // refundSum is a Long marked Type.money, and its format ends in the pattern
                    // 0.00, giving two decimal places. Its prefix labels it as the total of
                    // successfully refunded payments.
                    @OutputFiledTpl(index = 3,
                            prefix = "已退成功支付合计：",
                            suffix = " ",
                            format = "\uffe50.00",
                            type = Type.money,
                            tplKey = "pos"),
                    @OutputFiledTpl(index = 3,
                            prefix = "已退成功支付合计：",
                            suffix = " ",
                            format = "\uffe50.00",
                            type = Type.money,
                            tplKey = "system")
            }
    )
    private Long refundSum;

    @OutputFiled(
            {
                    // The payment methods behind refundSum sit at index 4 as a list, opened by (
                    // and closed by ), with 、 between entries.
                    @OutputFiledTpl(index = 4, prefix = "(",
                            separator = "、", suffix = "), ",
                            type = Type.list,
                            tplKey = "pos"),
                    @OutputFiledTpl(index = 4, prefix = "(",
                            separator = "、", suffix = "), ",
                            type = Type.list,
                            tplKey = "system")
            }
    )
    private List<PayMethodTemplateInOp> payMethodTemplateInOps;

    @OutputFiled(
            {
                    // couponsSum has the same money type, format and suffix as refundSum. Only its
                    // index and label differ, so a format change should be made to both.
                    @OutputFiledTpl(index = 5,
                            prefix = "已退成功优惠券合计：",
                            suffix = " ",
                            format = "\uffe50.00",
                            type = Type.money,
                            tplKey = "pos"),
                    @OutputFiledTpl(index = 5,
                            prefix = "已退成功优惠券合计：",
                            suffix = " ",
                            format = "\uffe50.00",
                            type = Type.money,
                            tplKey = "system")
            }
    )
    private Long couponsSum;

    @OutputFiled(
            {
                    // These are the same bracket and separator settings as payMethodTemplateInOps,
                    // here for the coupons behind couponsSum.
                    @OutputFiledTpl(index = 6, prefix = "(",
                            separator = "、", suffix = "), ",
                            type = Type.list,
                            tplKey = "pos"),
                    @OutputFiledTpl(index = 6, prefix = "(",
                            separator = "、", suffix = "), ",
                            type = Type.list,
                            tplKey = "system")
            }
    )
    private List<CouponTemplate> coupons;

    @OutputFiled(
            {
                    // Dishes use a label prefix instead of brackets, and end with a
                    // comma-and-space suffix.
                    @OutputFiledTpl(index = 7, prefix = "已退成功菜品：",
                            separator = "、", suffix = ", ",
                            type = Type.list,
                            tplKey = "pos"),
                    @OutputFiledTpl(index = 7, prefix = "已退成功菜品：",
                            separator = "、", suffix = ", ",
                            type = Type.list,
                            tplKey = "system")
            }
    )
    private List<DishItemTemplate> dishes;

    @OutputFiled(
            {
                    // coverCharges has the last index, 8. Unlike every other field in this class
                    // it sets no suffix.
                    @OutputFiledTpl(index = 8,
                            prefix = "已退成功服务费：",
                            separator = "、",
                            type = Type.list,
                            tplKey = "pos"),
                    @OutputFiledTpl(index = 8,
                            prefix = "已退成功服务费：",
                            separator = "、",
                            type = Type.list,
                            tplKey = "system")
            }
    )
    private List<CoverChargeTemplate> coverCharges;


}
