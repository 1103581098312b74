/*
 * Describes one refund record of an accepted order for Thrift transport, covering its timing,
 * status, amount, handler and refund path, with the refunded items nested as AcceptOrderItemTO
 * structs.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Thrift matches fields by the numbers in ThriftField, not by their names, so existing ids must
 * stay fixed when fields are added or moved.
 */
@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
public final class AcceptOrderRefundTO {

    /**
     * This field and operateTime are millisecond timestamps, held as nullable Long.
     */
    @FieldDoc(description = "申请退款时间，时间戳，ms", example = "")
    @ThriftField(1)
    public Long applyTime;

    @FieldDoc(description = "退款原因", example = "")
    @ThriftField(2)
    public String reason;

    @FieldDoc(description = "退款状态", example = "")
    @ThriftField(3)
    public Integer status;

    @FieldDoc(description = "退款处理时间，时间戳，ms", example = "")
    @ThriftField(4)
    public Long operateTime;

    @FieldDoc(description = "退款处理人", example = "")
    @ThriftField(5)
    public String operator;

    @FieldDoc(description = "退款金额", example = "")
    @ThriftField(6)
    public Long amount;

    @FieldDoc(description = "退款类型：整单退、部分退", example = "")
    @ThriftField(7)
    public Integer type;

    /**
     * Lombok's getter and setter hand this list over as is, without making a copy.
     */
    @FieldDoc(description = "退款菜品", example = "List<Object>")
    @ThriftField(8)
    public List<AcceptOrderItemTO> items;

    @FieldDoc(description = "退款路径, 原路退回，还是具体支付方式名称", example = "")
    @ThriftField(9)
    public String refundPath;

    /**
     * The flag is boxed, so it can be null as well as true or false, and readers must handle all
     * three.
     */
    @FieldDoc(description = "标记最新一次", example = "")
    @ThriftField(10)
    public Boolean isLastOne;
    
    @FieldDoc(description = " 自增Id", example = "")
    @ThriftField(11)
    public Long id;

    @FieldDoc(description = "售后单号,用于显示和幂等", example = "")
    @ThriftField(12)
    public String refundNo;
}
