/*
 * Logs a table merge under the "pos" key only. The inherited prefix takes index 1, the source
 * table index 2, and the target table index 3, with the fixed wording "并至" placed before the
 * target.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class MergeTableTemplate extends OrderBaseWithPrefixTemplate {

    @OutputFiled(
            @OutputFiledTpl(tplKey = "pos", index = 2)
    )
    private String fromTableName;

    @OutputFiled(
            @OutputFiledTpl(tplKey = "pos", index = 3, prefix = "并至")
    )
    private String toTableName;

}
