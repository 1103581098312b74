/*
 * Carries one business operation log record over Thrift: who acted (OperatorInfoTO), on which
 * device and app (OperationDeviceInfoTO), when, which operation, and which target objects it
 * touched. Public fields carry numbered Thrift ids that fix the wire layout, while Lombok supplies
 * accessors, constructors and a builder.
 */
package com.sankuai.rmsoperation.log.thrift.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @brief :业务操作日志TO
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ThriftStruct
@TypeDoc(description = "业务操作日志TO")
public class BizOperationTO {

  /**
   * Field ids 1 to 9 identify each value on the wire, so renumbering or reusing one breaks
   * exchange with peers built against these ids.
   */
  @ThriftField(1)
  @FieldDoc(description = "操作日志平台定义的收银业务侧的localLogId,用于反拉更新等操作", name = "localLogId")
  public String localLogId;

  @ThriftField(2)
  @FieldDoc(description = "操作所属模块类型,如POS上的、PC管家上的入口", name = "operationModuleType")
  public int operationModuleType;

  @ThriftField(3)
  @FieldDoc(description = "操作人信息", name = "operatorInfoTO")
  public OperatorInfoTO operatorInfoTO;

  @ThriftField(4)
  @FieldDoc(description = "操作发生时的设备、应用信息", name = "operationDeviceInfoTO")
  public OperationDeviceInfoTO operationDeviceInfoTO;

  /**
   * Milliseconds need a long, since an int overflows after about 24.8 days of milliseconds.
   */
  @ThriftField(5)
  @FieldDoc(description = "操作时间,单位 ms", name = "operationTime")
  public long operationTime;

  @ThriftField(6)
  @FieldDoc(description = "操作类型", name = "operationType")
  public int operationType;

  @ThriftField(7)
  @FieldDoc(description = "操作类型", name = "operationTypeName")
  public String operationTypeName;

  @ThriftField(8)
  @FieldDoc(description = "操作行为模板源数据,业务数据:用于LS展示、云端发送通知消息等", name = "actionData")
  public String actionData;

  @ThriftField(9)
  @FieldDoc(description = "目标对象标识，如订单id，会员卡id，交易流水的流水号等")
  public List<String> actionTargetIds;
}
