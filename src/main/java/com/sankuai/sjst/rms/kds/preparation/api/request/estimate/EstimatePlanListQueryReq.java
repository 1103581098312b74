package com.sankuai.sjst.rms.kds.preparation.api.request.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.request.BasePageReq;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 预估计划查询请求
 *
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
public class EstimatePlanListQueryReq extends BasePageReq {

    /**
     * 门店列表
     */
    @ThriftField(1)
    @FieldDoc(name = "poiIds", description = "门店列表")
    private List<Integer> poiIds;

    /**
     * 预估开始日期
     */
    @ThriftField(value = 2)
    @FieldDoc(name = "estimateBeginDate", description = "预估开始时间")
    private Long estimateBeginDate;

    /**
     * 预估截止日期
     */
    @ThriftField(value = 3)
    @FieldDoc(name = "estimateEndDate", description = "预估截止时间")
    private Long estimateEndDate;

}
