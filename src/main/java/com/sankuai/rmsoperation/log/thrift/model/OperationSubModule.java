/*
 * Leaf entry of the module tree, with Thrift ids 1 and 2 matching OperationModule's name and id.
 */
package com.sankuai.rmsoperation.log.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

/**
 * Has no child list, so nesting stops at this second level.
 */
@Data
@ThriftStruct
public class OperationSubModule {

    /**
     * 模块名称
     */
    @ThriftField(1)
    @FieldDoc(
            description = "模块名称"
    )
    public String moduleName;

    /**
     * 模块ID
     */
    @ThriftField(2)
    @FieldDoc(
            description = "模块ID"
    )
    public Integer moduleId;
}
