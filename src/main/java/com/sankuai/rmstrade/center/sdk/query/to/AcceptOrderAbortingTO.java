/*
 * Describes one cancellation application on an accepted order: when it was filed and handled, by
 * whom, its status, its after-sale number and the refunded items. Every field is a boxed type or
 * reference, so any of them may be null. The all-args constructor takes the nine fields in
 * declaration order, so reordering the fields changes its signature.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public final class AcceptOrderAbortingTO {

    /**
     * Both this time and operateTime are epoch milliseconds held in a Long.
     */
    @FieldDoc(description = "申请取消时间，时间戳，ms", example = "")
    @ThriftField(1)
    public Long applyTime;

    @FieldDoc(description = "申请原因", example = "")
    @ThriftField(2)
    public String reason;

    @FieldDoc(description = "申请状态", example = "")
    @ThriftField(3)
    public Integer status;

    @FieldDoc(description = "申请处理时间，时间戳，ms", example = "")
    @ThriftField(4)
    public Long operateTime;

    @FieldDoc(description = "申请处理人", example = "")
    @ThriftField(5)
    public String operator;

    /**
     * As a Boolean this can be null, which is distinct from false.
     */
    @FieldDoc(description = "标记最新一次", example = "")
    @ThriftField(6)
    public Boolean isLastOne;

    @FieldDoc(description = " 自增Id", example = "")
    @ThriftField(7)
    public Long id;

    @FieldDoc(description = "售后单号,用于显示和幂等", example = "")
    @ThriftField(8)
    public String refundNo;

    /**
     * Items reuse AcceptOrderItemTO, so a change to that struct also changes this one's wire
     * format.
     */
    @FieldDoc(description = "退款菜品", example = "List<Object>")
    @ThriftField(9)
    public List<AcceptOrderItemTO> items;
}
