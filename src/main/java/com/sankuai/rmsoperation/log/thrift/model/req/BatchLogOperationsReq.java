/*
 * Request that writes several operation records in one call, all sharing one operator, one device
 * and application environment, and one operation time. The shared values sit once at the top
 * level, and each SimpleOperationTO in the list holds only what differs between the records.
 */
package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.OperationDeviceInfoTO;
import com.sankuai.rmsoperation.log.thrift.model.to.OperatorInfoTO;
import com.sankuai.rmsoperation.log.thrift.model.to.SimpleOperationTO;

import java.util.List;

import lombok.Data;

/**
 * operationTime is a primitive long in milliseconds, so it can never be null and reads as 0 when
 * unset, unlike the object fields. No field here is marked REQUIRED, so the operator, environment
 * or list may arrive null.
 */
@Data
@ThriftStruct
@TypeDoc(
        description = "批量写操作记录请求【同一时间、同一操作人、同一操作环境完成的操作】"
)
public class BatchLogOperationsReq {
    /**
     * 【用户信息】操作人信息
     */
    @ThriftField(1)
    @FieldDoc(description = "【操作人】操作人信息",name = "operatorInfoTO")
    public OperatorInfoTO operatorInfoTO;
    /**
     * 【操作环境】此次操作发生时的设备、应用信息
     */
    @ThriftField(2)
    @FieldDoc(description = "【操作环境】操作发生时的设备、应用信息", name = "operationDeviceInfoTO")
    public OperationDeviceInfoTO operationDeviceInfoTO;

    /**
     * 【操作时间】
     */
    @ThriftField(3)
    @FieldDoc(description = "【操作时间】操作时间,单位 ms",name ="operationTime")
    public long operationTime;
    /**
     * 【具体操作描述】操作详细信息列表，同一操作时间、操作人、操作环境
     */
    @ThriftField(4)
    @FieldDoc(description = "记录的日志列表", name = "simpleOperationTOList")
    public List<SimpleOperationTO> simpleOperationTOList;
}
