/*
 * Order log template carrying one free-text value, prefix, which is tagged only for the "pos"
 * template key; the two-argument setter fills the inherited operation type and this text in a
 * single call.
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
public class OrderFixTextTemplate extends OrderBaseTemplate {

    @OutputFiled(
            {
                    @OutputFiledTpl(index = 1, tplKey = "pos")
            }
    )
    private String prefix;

    /**
     * Delegates the code to the inherited one-argument overload, then stores the method name as
     * the prefix, so both values are set together.
     */
    public void setOperationType(int operationType, String methodName) {
        setOperationType(operationType);
        this.setPrefix(methodName);
    }
}
