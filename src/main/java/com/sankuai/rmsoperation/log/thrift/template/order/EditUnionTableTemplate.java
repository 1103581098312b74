/*
 * Records table-union edits as a Thrift log template, holding the table names added to and removed
 * from a union on top of the fields from OrderBaseWithPrefixTemplate.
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

@Data
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
public class EditUnionTableTemplate extends OrderBaseWithPrefixTemplate{

    /**
     * Both lists are pos-only Type.list entries with separator 、. Added tables take index 2 and
     * removed tables take index 3, each with its own prefix.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 2, separator = "、", prefix = "新增联台", type = Type.list)})
    private List<String> addTableNameList;
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 3, separator = "、", prefix = "撤销联台", type = Type.list)})
    private List<String> removeTableNameList;

}
