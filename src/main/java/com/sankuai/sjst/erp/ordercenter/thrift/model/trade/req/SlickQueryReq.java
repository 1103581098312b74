/*
 * Wraps a batch of SlickQueryInfo entries so several count queries travel in one Thrift request.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 数量查询请求 类
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-数量查询参数")
public class SlickQueryReq {
    /**
     * The list is OPTIONAL field 1; a null list leaves the field out, and an empty list sends no
     * queries at all.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "查询请求", name = "slickQueryInfos", requiredness = Requiredness.REQUIRED)
    private List<SlickQueryInfo> slickQueryInfos;
}
