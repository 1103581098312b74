/*
 * Logs a derate under the "web" key: the amount at index 1 as money with "￥0.00", and the reason
 * at index 2. The inherited prefix has no "web" entry, so numbering here starts at 1.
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
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class OrderDerateTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * amount is a primitive long, so an unset value renders from 0 rather than null.
     */
    @OutputFiled({
            @OutputFiledTpl(tplKey = "web", index = 1, prefix = "减免金额:", suffix = ", ", type = Type.money, format = "￥0.00")
    })
    private long amount;

    @OutputFiled({
            @OutputFiledTpl(tplKey = "web", index = 2, prefix = "原因:", suffix = " ", type = Type.none)
    })
    private String reason;

}
