/*
 * Holds the filters and paging of a Thrift request for system operation log records, like
 * QueryOpReq but with lists of module types, operation types and operator ids, and an extra
 * logType filter.
 */
package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "查询 系统操作日志 请求V2"
)
@Data
public class QueryOpReqV2 {
    @ThriftField(1)
    @FieldDoc(
            description = "总部查询门店的poiId"
    )
    public Integer hqPoiId;

    /**
     * Ids 2, 3 and 8 keep QueryOpReq's numbers but carry lists instead of single values, so the
     * two structs differ on the wire for those ids.
     */
    @ThriftField(2)
    @FieldDoc(
            description = "模块类型，菜品、支付方式、账号、权限等，详见：https://docs.example/page/100000#id-%E6%93%8D%E4%BD%9C%E6%89%80%E5%B1%9E%E6%A8%A1%E5%9D%97"
    )
    public List<Integer> operationModuleTypes;

    @ThriftField(3)
    @FieldDoc(
            description = "操作类型，详见：https://docs.example/page/100000#id-%E6%93%8D%E4%BD%9C%E7%B1%BB%E5%9E%8B"
    )
    public List<Integer> operationTypes;

    @ThriftField(4)
    @FieldDoc(
            description = "操作内容"
    )
    public String data;

    @ThriftField(5)
    @FieldDoc(
            description = "操作端,app_code"
    )
    public List<Integer> source;

    @ThriftField(6)
    @FieldDoc(
            description = "操作时间统计 开始时间"
    )
    public Long opBeginTime;

    @ThriftField(7)
    @FieldDoc(
            description = "操作时间统计 结束时间"
    )
    public Long opEndTime;

    @ThriftField(8)
    @FieldDoc(
            description = "操作人id"
    )
    public List<Integer> operatorIds;

    @ThriftField(9)
    @FieldDoc(
            description = "页号",
            requiredness = Requiredness.REQUIRED
    )
    public Integer pageNo;

    @ThriftField(10)
    @FieldDoc(
            description = "页大小。不能超过100",
            requiredness = Requiredness.REQUIRED
    )
    public Integer pageSize;

    /**
     * Id 11 exists only in this struct; as a boxed Integer it stays null when the caller omits it.
     */
    @ThriftField(11)
    @FieldDoc(
            description = "日志类型"
    )
    public Integer logType;
}
