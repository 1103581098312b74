/*
 * Order log template for a payment method, adding a payment type name and a paid amount to the
 * prefixed base template; both fields are tagged only for the "pos" template key.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class PayMethodTemplateInOp extends OrderBaseWithPrefixTemplate {

    /**
     * Takes index 2 and carries ":" as its separator.
     */
    @OutputFiled({@OutputFiledTpl(index = 2, tplKey = "pos", separator = ":")})
    private String payTypeName;
    /**
     * A primitive long, so it defaults to 0 when unset; it is formatted as money with the "￥0.00"
     * pattern and prefixed with ":".
     */
    @OutputFiled({@OutputFiledTpl(index = 3, tplKey = "pos", prefix = ":", type = Type.money, format = "￥0.00")})
    private long payed;

}
