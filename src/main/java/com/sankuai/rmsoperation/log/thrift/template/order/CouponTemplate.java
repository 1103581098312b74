/*
 * Describes one coupon line for pos output: the coupon name followed by a colon, then its value in
 * the ￥0.00 pattern. ChargeBackTemplate lists these items inside parentheses, joined by 、.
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

@ThriftStruct
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class CouponTemplate extends OrderBaseTemplate {
    /**
     * Only pos entries exist here, so this class defines no layout under the system key.
     */
    @OutputFiled(@OutputFiledTpl(tplKey = "pos", index = 1, suffix = ":"))
    private String couponName;

    /**
     * Primitive, so an unset value is 0.
     */
    @OutputFiled(@OutputFiledTpl(tplKey = "pos", index = 2, format = "￥0.00", type = Type.money))
    private long couponValue;
}
