/*
 * Pairs one order status, typed as BizOrderStatusEnum, with how many orders are in that status.
 * Lists of these make up OrderStatisticsResultTO.statusCountStatistics.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmstrade.center.sdk.query.enums.BizOrderStatusEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@ThriftStruct
@TypeDoc(description = "接单数量统计结果TO模型")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Getter
public final class StatusCountStatisticsTO {
    /**
     * The status is enum-typed here, whereas OrderStatisticsTO sends statuses as integer codes.
     */
    @ThriftField(1)
    @FieldDoc(description = "订单状态, 使用枚举名称，和端上约定规则")
    public BizOrderStatusEnum bizOrderStatus;

    @ThriftField(2)
    @FieldDoc(description = "状态对应的订单数量")
    public Integer count;

}
