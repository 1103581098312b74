/*
 * Adds a prefix text at index 1 under both the "pos" and "system" keys, so subclasses number their
 * own "pos" fields from 2.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderBaseWithPrefixTemplate extends OrderBaseTemplate {

    @OutputFiled({
            @OutputFiledTpl(tplKey = "pos", index = 1, suffix = "："),
            @OutputFiledTpl(tplKey = "system", index = 1, suffix = "："),
    })
    private String prefix;

    /**
     * Overloads the generated setOperationType(int) so that the type and its matching prefix text
     * are always set together in one call.
     */
    public void setOperationType(int operationType, String prefix) {
        super.setOperationType(operationType);
        this.setPrefix(prefix);
    }
}
