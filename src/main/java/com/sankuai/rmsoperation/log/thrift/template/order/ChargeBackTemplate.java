/*
 * Carries the fields of a charge-back or refund log entry on top of those inherited from
 * OrderBaseWithPrefixTemplate. Each field is tagged with rendering rules keyed by pos, system and
 * web. For one key, each OutputFiledTpl entry gives the field's index, any prefix, suffix, number
 * format or list separator, and its Type. Equality and hash code include the parent's fields
 * because callSuper is true.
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
 * 退单/退款日志模版，按 pos、system、web 分别输出。
 */
@ThriftStruct
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class ChargeBackTemplate extends OrderBaseWithPrefixTemplate {
    /**
     * Only the web entry labels the reason; under pos and system the bare text appears at index 2.
     * Web places the reason third, after the refund sum at index 1 and the coupon sum at index 2.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 2, suffix = " ", type = Type.none),
            @OutputFiledTpl(tplKey = "system", index = 2, suffix = " ", type = Type.none),
            @OutputFiledTpl(prefix = "退单原因：", tplKey = "web", index = 3, suffix = " ", type = Type.none)})
    private String reason;

    /**
     * The system entry has no suffix, while the pos and web entries add a trailing space.
     */
    @OutputFiled({@OutputFiledTpl(prefix = "退优惠券合计：", tplKey = "pos", index = 3, format = "￥0.00", suffix = " ", type = Type.money),
            @OutputFiledTpl(prefix = "退优惠券合计：", tplKey = "system", index = 3, format = "￥0.00", type = Type.money),
            @OutputFiledTpl(prefix = "退优惠券合计：", tplKey = "web", index = 2, format = "￥0.00", suffix = " ", type = Type.money)})
    private Long couponsSum;

    /**
     * Coupons, payment methods, dishes and cover charges carry only pos and system entries, so the
     * web template covers just the reason and the two sums.
     */
    @OutputFiled({@OutputFiledTpl(prefix = "(", tplKey = "pos", index = 4, suffix = "), ", separator = "、", type = Type.list),
            @OutputFiledTpl(prefix = "(", tplKey = "system", index = 4, suffix = "), ", separator = "、", type = Type.list)})
    private List<CouponTemplate> coupons;

    @OutputFiled({@OutputFiledTpl(prefix = "退款合计：", tplKey = "pos", index = 5, format = "￥0.00", type = Type.money),
            @OutputFiledTpl(prefix = "退款合计：", tplKey = "system", index = 5, format = "￥0.00", type = Type.money),
            @OutputFiledTpl(prefix = "退款金额：", tplKey = "web", index = 1, format = "￥0.00", type = Type.money)})
    private Long refundSum;

    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 6, prefix = "(", separator = "、", suffix = "), ", type = Type.list),
            @OutputFiledTpl(tplKey = "system", index = 6, prefix = "(", separator = "、", suffix = "), ", type = Type.list)})
    private List<PayMethodTemplateInOp> payMethodTemplateInOps;

    /**
     * Every list here uses 、 as the separator between items; each element's own annotations shape
     * its text.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 7, prefix = "退菜：", separator = "、", suffix = ", ", type = Type.list),
            @OutputFiledTpl(tplKey = "system", index = 7, prefix = "退菜：", separator = "、", suffix = ", ", type = Type.list)})
    private List<DishItemTemplate> dishes;

    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 8, prefix = "退服务费：", separator = "、", type = Type.list),
            @OutputFiledTpl(tplKey = "system", index = 8, prefix = "退服务费：", separator = "、", type = Type.list)})
    private List<CoverChargeTemplate> coverCharges;

    /**
     * No annotation, so this id travels in the struct but has no place in any template.
     */
    private String refundOrderId;
}
