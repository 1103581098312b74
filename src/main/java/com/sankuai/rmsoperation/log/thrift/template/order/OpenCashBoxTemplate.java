/*
 * Holds a single operate text for a cash-box log entry, declared only under the "system" key at
 * index 1. It extends BaseTemplate directly, so it carries no order ids or operation type.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class OpenCashBoxTemplate extends BaseTemplate {

    @OutputFiled(
            @OutputFiledTpl(index = 1, tplKey = "system")
    )
    private String operate;

}
