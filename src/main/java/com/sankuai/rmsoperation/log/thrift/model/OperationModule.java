/*
 * Thrift struct for one operation-log module: a name and numeric id plus its child modules as
 * OperationSubModule entries, which gives a two-level module tree.
 */
package com.sankuai.rmsoperation.log.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Data;

@Data
@ThriftStruct
public class OperationModule {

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

    /**
     * 子模块列表
     */
    @ThriftField(3)
    @FieldDoc(
            description = "子模块列表"
    )
    public List<OperationSubModule> subModuleList;
}
