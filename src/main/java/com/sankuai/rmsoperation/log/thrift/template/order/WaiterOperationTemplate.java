/*
 * Thrift log payload for a free-text waiter action, adding one content field to the order base
 * template.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class WaiterOperationTemplate extends OrderBaseTemplate {

    /**
     * The same 【服务员操作】 prefix and index 1 are declared for both the pos and web templates, so both
     * show the text alike.
     */
    @OutputFiled({
        @OutputFiledTpl(tplKey = "pos", index = 1, prefix = "【服务员操作】"),
        @OutputFiledTpl(tplKey = "web", index = 1, prefix = "【服务员操作】")
    })
    private String operationContent;
}
