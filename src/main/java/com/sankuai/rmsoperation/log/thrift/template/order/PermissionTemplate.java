/*
 * Order log template for an authorised operation, naming the applier and the approver and listing
 * the granted permission items; each field is tagged only for the "pos" template key.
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
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class PermissionTemplate  extends OrderBaseWithPrefixTemplate {

    /**
     * Indexes 2 to 4 cover the applier, the approver and the items; neither id field carries a
     * tag.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 2)})
    private String applierName;
    private Integer applierId;
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 3, prefix = "由", suffix = "授权操作 ")})
    private String approverName;
    private Integer approverId;
    /**
     * Tagged Type.list with "、" as the separator; each PermissionItemTemplate element carries its
     * own "pos" tags for its name and discount.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 4, type = Type.list, separator = "、")})
    private List<PermissionItemTemplate> items;

}
