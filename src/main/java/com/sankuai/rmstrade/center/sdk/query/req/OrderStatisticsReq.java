/*
 * Request for accepted-order count statistics that wraps a list of OrderStatisticsTO conditions in
 * a Thrift struct. Lombok generates the accessors, equals, hashCode and both constructors.
 */
package com.sankuai.rmstrade.center.sdk.query.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmstrade.center.sdk.query.to.OrderStatisticsTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "接单数量统计请求入参模型")
public final class OrderStatisticsReq {

    /**
     * Field id 1 is the wire key. Nothing in this class rejects a null or empty list, and the
     * all-args constructor takes this list as its only parameter.
     */
    @ThriftField(1)
    @FieldDoc(description = "订单统计的条件")
    public List<OrderStatisticsTO> orderStatisticsList;

}
