/*
 * Order log template for a free (waived) order, adding the waived amount and a reason to the
 * prefixed base template; both fields are tagged only for the "web" template key, so the "pos" key
 * gets nothing from them.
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
public class OrderFreeTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * Amount is a primitive long, so an unset value is 0 rather than null, and it is formatted as
     * money with the "￥0.00" pattern.
     */
    @OutputFiled({
            @OutputFiledTpl(prefix = "免单金额:", format = "￥0.00", type = Type.money, suffix = ", ", tplKey = "web", index = 1)
    })
    private long amount;
    /**
     * Reason is untyped text (Type.none) and comes after the amount at index 2.
     */
    @OutputFiled({
            @OutputFiledTpl(prefix = "原因:", tplKey = "web", index = 2, type = Type.none, suffix = " ")
    })
    private String reason;

}
