/*
 * Carries the full detail of one accepted order across a Thrift boundary. It nests a base record
 * and single consignee, shipping, membership and action objects, plus lists of items, payments,
 * discounts, cancellations, refunds, operation logs and reverse-refund links. Lombok supplies
 * accessors, equality, a no-argument constructor and an all-argument constructor whose parameters
 * follow the field order.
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
public final class AcceptOrderDetailTO {
    /**
     * Thrift field ids one to thirteen identify each value on the wire, so renumbering or reusing
     * an id breaks callers built against the current numbers; new fields need fresh ids.
     */
    @ThriftField(1)
    @FieldDoc(description = "订单ID,收银订单id", example = "1")
    public Long id;

    @ThriftField(2)
    @FieldDoc(description = "订单Base信息", example = "Object")
    public AcceptOrderBaseTO base;

    @ThriftField(3)
    @FieldDoc(description = "订单菜品信息", example = "List<Object>")
    public List<AcceptOrderItemTO> items;

    @ThriftField(4)
    @FieldDoc(description = "订单支付信息", example = "List<Object>")
    public List<AcceptOrderPaymentTO> payments;

    @ThriftField(5)
    @FieldDoc(description = "订单优惠信息", example = "List<Object>")
    public List<AcceptOrderDiscountTO> discounts;

    @ThriftField(6)
    @FieldDoc(description = "订单取消信息", example = "List<Object>")
    public List<AcceptOrderAbortingTO> abortings;

    @ThriftField(7)
    @FieldDoc(description = "订单退款信息", example = "List<Object>")
    public List<AcceptOrderRefundTO> refunds;

    @ThriftField(8)
    @FieldDoc(description = "订单收餐人/取餐人信息", example = "Object")
    public AcceptOrderConsigneeTO consignee;

    @ThriftField(9)
    @FieldDoc(description = "订单配送信息", example = "Object")
    public AcceptOrderShippingTO shipping;

    @ThriftField(10)
    @FieldDoc(description = "订单会员信息", example = "Object")
    public AcceptOrderMembershipTO membership;

    @ThriftField(11)
    @FieldDoc(description = "订单操作日志信息", example = "List<Object>")
    public List<AcceptOrderOperateLogTO> operateLogs;

    @ThriftField(12)
    @FieldDoc(description = "订单操作", example = "Object")
    public AcceptOrderActionTO action;

    /**
     * Because the all-argument constructor follows declaration order, appending new fields after
     * this one keeps existing argument positions intact.
     */
    @ThriftField(13)
    @FieldDoc(description = "逆向单关联信息，从订单中心获取。", example = "")
    public List<ReverseRefundTO> reverseRefund;
}
