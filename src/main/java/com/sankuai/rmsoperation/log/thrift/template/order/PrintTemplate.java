/*
 * Carries a print log entry: the order prefix plus a receipt description and a receipt type.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 打印公共部分模版
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class PrintTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * Only the description has an output setting, on "pos" at index 2 with no prefix, suffix or
     * type given; receiptType has none.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 2)})
    private String receiptDesc;

    private int receiptType;

}
