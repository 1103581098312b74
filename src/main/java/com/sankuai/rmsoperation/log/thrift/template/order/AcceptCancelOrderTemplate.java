/*
 * Adds two reason fields to OrderBaseWithPrefixTemplate, and both print only under the pos key.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class AcceptCancelOrderTemplate extends OrderBaseWithPrefixTemplate{
    /**
     * Prints as '原因:<text> ' at index 2, and reasonNoPrefix prints bare at index 3; e.g. reason
     * '缺货' with a null reasonNoPrefix gives '原因:缺货 ', and the trailing space is trimmed if this
     * ends the output.
     */
    @OutputFiled(@OutputFiledTpl(tplKey = POS_TPL_KEY, suffix = " ",prefix = "原因:", index = 2))
    private String reason;

    @OutputFiled(@OutputFiledTpl(tplKey = POS_TPL_KEY, index = 3))
    private String reasonNoPrefix;
}
