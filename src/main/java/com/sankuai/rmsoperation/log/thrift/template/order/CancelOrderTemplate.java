/*
 * Adds a reason that prints only under the web key, as '原因:<text> ' at index 1.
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
@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class CancelOrderTemplate extends OrderBaseWithPrefixTemplate{
    /**
     * A null reason drops the entry entirely; '超时' gives '原因:超时 ', and the trailing space is
     * trimmed when this ends the output.
     */
    @OutputFiled(@OutputFiledTpl(tplKey = WEB_TPL_KEY, suffix = " ",prefix = "原因:", index = 1))
    private String reason;
}
