package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.OperationTO;

import java.util.List;

import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 写操作日志实参
 */
@Data
@ThriftStruct
@TypeDoc(
        description = "写操作记录"
)
public class LogOperationReq {

    /**
     * 操作记录
     */
    @ThriftField(1)
    @FieldDoc(
            description = "操作记录"
    )
    @Size(max = 200, message = "一次写入最大长度不能超过200")
    public List<OperationTO> operationTOs;
}
