/*
 * A Thrift response that returns the queried sale plans on top of the common RespBase fields.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.saleplan.core.manage.model.QuerySalePlanTO;
import lombok.Data;

import java.util.List;

/**
 * Thrift field ids are part of the wire contract, so renumbering field 1 would break clients built
 * against it.
 */
@ThriftStruct
@TypeDoc(description = "查询销售计划")
@Data
public class QuerySalePlanResp extends RespBase {

    /**
     * 销售计划列表
     */
    @ThriftField(1)
    @FieldDoc(description = "销售计划列表")
    private List<QuerySalePlanTO> salePlanList;
}
