/*
 * Adds an amount and a reason that print only under the web key.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;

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
public class AdjustOrderTemplate extends OrderBaseWithPrefixTemplate {
    /**
     * Field.get boxes the primitive long to Long, so the money formatter applies and the field
     * always prints; 12345 gives '金额：￥123.45，'. If reason is null and nothing follows, the
     * trailing full-width comma is stripped, leaving '金额：￥123.45'.
     */
    @OutputFiled(@OutputFiledTpl(tplKey = WEB_TPL_KEY, format = "￥0.00", prefix = "金额：",
            suffix = "，", index = 1, type = Type.money))
    private long amount;

    @OutputFiled(@OutputFiledTpl(tplKey = WEB_TPL_KEY, prefix = "原因：", index = 2, type = Type.none))
    private String reason;
}
