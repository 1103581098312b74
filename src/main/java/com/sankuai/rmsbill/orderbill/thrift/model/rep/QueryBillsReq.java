/*
 * Request struct for a paged list of one store's bills on a business date, with extra info types
 * to include. Lombok @Data supplies accessors, equals, hashCode and toString over the public
 * fields, and Thrift ids 1 to 6 follow field order.
 */
package com.sankuai.rmsbill.orderbill.thrift.model.rep;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.util.List;

/**
 * 查询账单列表
 */
@ThriftStruct
@Data
@TypeDoc(description = "查询账单列表")
public class QueryBillsReq {
    /**
     * 租户ID
     */
    @FieldDoc(description = "租户信息")
    @ThriftField(1)
    public Long tenantId;
    /**
     * 门店ID
     */
    @FieldDoc(description = "门店信息")
    @ThriftField(2)
    public Long poiId;
    /**
     * 营业日
     */
    @FieldDoc(description = "营业日")
    @ThriftField(3)
    public Long businessDate;
    /**
     * 扩展信息参数列表 参考:BillInfoTypeEnum 传入type
     */
    @FieldDoc(description = "扩展信息参数列表，参考：BillInfoTypeEnum，传入type")
    @ThriftField(4)
    public List<String> infos;

    @FieldDoc(description = "分页信息")
    @ThriftField(5)
    public Integer pageNo;

    /**
     * The 200-record cap is only documented here, so checking it is left to the receiving side.
     */
    @FieldDoc(description = "分页信息,最大200条")
    @ThriftField(6)
    public Integer pageSize;
}
