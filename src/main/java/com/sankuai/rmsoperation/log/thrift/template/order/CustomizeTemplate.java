/*
 * Discount log entry for web output only: the discount amount at index 1 labelled 折扣金额, then the
 * reason at index 2, added to the fields inherited from OrderBaseWithPrefixTemplate.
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

/**
 * 折扣日志模版（web）。
 */
@ThriftStruct
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class CustomizeTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * Primitive, so an unset amount is 0 rather than null; its ", " suffix separates it from the
     * reason that follows.
     */
    @OutputFiled(@OutputFiledTpl(tplKey = "web", index = 1, prefix = "折扣金额:", format = "￥0.00", suffix = ", ", type = Type.money))
    private long amount;

    /**
     * The reason has type none and ends with a trailing space.
     */
    @OutputFiled(@OutputFiledTpl(tplKey = "web", index = 2, prefix = "原因:", type = Type.none, suffix = " "))
    private String reason;

}
