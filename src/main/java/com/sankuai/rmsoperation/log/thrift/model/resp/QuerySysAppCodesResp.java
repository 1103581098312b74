/*
 * Thrift response that pairs a status with a map from string keys to lists of Integer codes. It
 * declares no constructors, so Java's implicit no-arg one applies.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;

import java.util.List;
import java.util.Map;

@ThriftStruct
@Data
@TypeDoc(description = "系统操作日志-AppCodes返回")
public class QuerySysAppCodesResp {

    @FieldDoc(description = "状态")
    @ThriftField(1)
    public Status status;

    /**
     * Each string key holds a list of codes, so one key can map to several codes.
     */
    @FieldDoc(description = "显示名称/AppCode列表")
    @ThriftField(2)
    public Map<String, List<Integer>> data;

}
