/*
 * Logs opened tables under the "pos" key. After the inherited prefix at index 1, the table names
 * fill index 2 as a list type joined with "、".
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The generated all-args constructor takes only tableNameList, so the inherited prefix and order
 * fields must be set through setters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class OpenTableTemplate extends OrderBaseWithPrefixTemplate {

    @OutputFiled(
            @OutputFiledTpl(tplKey = "pos", index = 2, separator = "、", type = Type.list)
    )
    private List<String> tableNameList;

}
