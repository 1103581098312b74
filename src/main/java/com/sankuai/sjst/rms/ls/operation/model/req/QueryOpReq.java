/*
 * Describes the filters and paging for an operation-record query: module types, operation types, a
 * time window, operator ids, and a required page number and size.
 */
package com.sankuai.sjst.rms.ls.operation.model.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询操作记录参数
 *
 **/
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "查询操作记录")
@Data
public class QueryOpReq {

    @FieldDoc(description = "模块类型，菜品、支付方式、账号、权限等，OperationModuleTypesEnum")
    public List<Integer> operationModuleTypes;

    @FieldDoc(description = "操作类型，详见：OptTypeEnum")
    public List<Integer> operationTypes;

    /**
     * The start and end values bound the operation time; both are boxed Longs and may be null when
     * unset.
     */
    @FieldDoc(description = "操作时间统计 开始时间")
    public Long opBeginTime;

    @FieldDoc(description = "操作时间统计 结束时间")
    public Long opEndTime;

    @FieldDoc(description = "操作人id")
    public List<Integer> operatorIds;

    /**
     * Both paging fields are boxed Integers, so a missing value is null rather than zero.
     */
    @FieldDoc(description = "页号",requiredness = Requiredness.REQUIRED)
    public Integer pageNo;

    @FieldDoc(description = "页大小。不能超过100",requiredness = Requiredness.REQUIRED)
    public Integer pageSize;

}
