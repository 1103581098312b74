/*
 * Carries one page of a paged query result over Thrift, holding the paging counters and a generic
 * list of that page's items. Lombok builds the accessors and both constructors, and the all-args
 * constructor takes the fields in declaration order.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@TypeDoc(description = "接单数量统计结果TO模型")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Getter
public final class CommonPageResultTO<D> {


    /**
     * Thrift ids 1 to 5 identify these fields on the wire, so changing an id breaks peers built
     * against the old one.
     */
    @ThriftField(1)
    @FieldDoc(description = "数量合计")
    public Integer totalCount;

    @ThriftField(2)
    @FieldDoc(description = "分页大小")
    public Integer pageSize;

    @ThriftField(3)
    @FieldDoc(description = "分页大小")
    public Integer totalPageCount;

    @ThriftField(4)
    @FieldDoc(description = "当前页码", example = "1")
    public Integer pageNo;

    @ThriftField(5)
    @FieldDoc(description = "当前页面数据", example = "1")
    public List<D> data;
}
