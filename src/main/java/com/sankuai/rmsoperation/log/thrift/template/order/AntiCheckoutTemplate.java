/*
 * Adds an amount difference that prints under the web key and a reason that prints under both the
 * web and pos keys with different rules.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class AntiCheckoutTemplate extends OrderBaseWithPrefixTemplate {
    /**
     * Always printed, being a primitive; 100 gives '反结差额:￥1.00, ', which trims to end in a comma
     * that output strips when nothing follows.
     */
    @OutputFiled(@OutputFiledTpl(tplKey = WEB_TPL_KEY, format = "￥0.00", prefix = "反结差额:",
            suffix = ", ", index = 1, type = Type.money))
    private long amountDifference;

    /**
     * Under web it prints as '原因:<text> '; under pos it prints bare at index 2, with no prefix or
     * suffix.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = WEB_TPL_KEY, prefix = "原因:", suffix = " ", index = 2, type = Type.none),
            @OutputFiledTpl(tplKey = POS_TPL_KEY, index = 2)})
    private String reason;
}
