/*
 * Thrift request naming which order statistics to compute: an integer type code picks the kind of
 * query, and a list of codes picks the statuses.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@Getter
public final class OrderStatisticsTO {
    @ThriftField(1)
    @FieldDoc(description = "订单统计的类型，例如：自营外卖接单查询/平台外卖接单查询/订单查询")
    public Integer type;

    /**
     * Statuses here are raw integer codes, unlike the enum used in StatusCountStatisticsTO.
     */
    @ThriftField(2)
    @FieldDoc(description = "接单状态/订单状态/售后的状态")
    public List<Integer> bizOrderStatus;

}
