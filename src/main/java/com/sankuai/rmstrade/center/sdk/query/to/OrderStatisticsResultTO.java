/*
 * Thrift result for one statistics type, pairing the integer type code with a list of per-status
 * counts held as StatusCountStatisticsTO entries. Lombok supplies the accessors and both
 * constructors.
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
public final class OrderStatisticsResultTO {
    @ThriftField(1)
    @FieldDoc(description = "订单统计的类型")
    public Integer type;

    @ThriftField(2)
    @FieldDoc(description = "订单数量")
    public List<StatusCountStatisticsTO> statusCountStatistics;

}
