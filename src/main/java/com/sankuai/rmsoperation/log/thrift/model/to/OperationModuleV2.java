package com.sankuai.rmsoperation.log.thrift.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

/**
 * 操作模块
 */
@ThriftStruct
@Data
public class OperationModuleV2 {

    /**
     * 模块名称
     */
    @ThriftField(1)
    @FieldDoc(description = "模块名称")
    public String moduleName;

    /**
     * 模块Id
     */
    @ThriftField(2)
    @FieldDoc(description = "模块ID")
    public Integer moduleId;

    /**
     * 父模块id
     */
    @ThriftField(3)
    @FieldDoc(description = "父模块ID")
    public Integer parentModuleId;


}
