/*
 * Carries the data for an invoice log entry: the inherited order fields plus title, price and
 * reason, each declared with the same index and affixes under both the "pos" and "web" template
 * keys.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Extends OrderBaseTemplate rather than the prefixed variant, so title takes index 1. The Lombok
 * all-args constructor takes only these three fields.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class InvoiceTemplate extends OrderBaseTemplate {

    @OutputFiled({
            @OutputFiledTpl(tplKey = "pos", index = 1, suffix = "："),
            @OutputFiledTpl(tplKey = "web", index = 1, suffix = "：")
    })
    private String title;

    @OutputFiled({
            @OutputFiledTpl(tplKey = "pos", index = 2, prefix = "电子发票，开票金额￥", suffix = "。"),
            @OutputFiledTpl(tplKey = "web", index = 2, prefix = "电子发票，开票金额￥", suffix = "。")
    })
    private String price;

    @OutputFiled({
            @OutputFiledTpl(tplKey = "pos", index = 3, prefix = "原因：", suffix = "。"),
            @OutputFiledTpl(tplKey = "web", index = 3, prefix = "原因：", suffix = "。")
    })
    private String reason;

}
