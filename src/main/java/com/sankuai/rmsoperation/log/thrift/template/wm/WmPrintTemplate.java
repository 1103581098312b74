/*
 * Thrift struct for a receipt-printing log entry with one list field; Lombok's equals/hashCode
 * ignore the BaseTemplate fields.
 */
package com.sankuai.rmsoperation.log.thrift.template.wm;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 打印小票
 * <p>
 **/
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class WmPrintTemplate extends BaseTemplate {


    /**
     * Marked Type.list with "、" as separator, prefix "打印小票：" ("print receipt:"), index 0 and the
     * "pos" template key.
     */
    @OutputFiled(@OutputFiledTpl(index = 0, prefix = "打印小票：", separator = "、", tplKey = "pos", type = Type.list))
    private List<String> receiptNames;

}
