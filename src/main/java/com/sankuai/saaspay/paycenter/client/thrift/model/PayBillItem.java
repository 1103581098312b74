/*
 * Carries one payment or refund bill across a Thrift interface, with Lombok generating accessors,
 * equals, hashCode and toString from every field. Each field's Thrift ID, not its name or
 * position, identifies it on the wire.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

@ThriftStruct
@Data
public class PayBillItem {
    /**
     * Field IDs must stay fixed once deployed, because renumbering or reusing one makes peers
     * built against the old IDs misread values.
     */
    @ThriftField(1)
    @FieldDoc(description = "流水号")
    private String billNo;
    @ThriftField(2)
    @FieldDoc(description = "支付通道单号")
    private String platformTradeNo;
    @ThriftField(3)
    @FieldDoc(description = "支付金额")
    private Long totalFee;
    @ThriftField(4)
    @FieldDoc(description = "状态")
    private Integer status;
    @ThriftField(5)
    @FieldDoc(description = "结账方式")
    private Integer payType;
    @ThriftField(6)
    @FieldDoc(description = "1支付2退款")
    private Integer billType;
    @ThriftField(7)
    @FieldDoc(description = "结账方式名称")
    private String payTypeName;
    @ThriftField(value = 8)
    @FieldDoc(description = "支付通道退款单号")
    private String platformRefundNo;
    /**
     * On refund rows this links back to the billNo of the payment being refunded.
     */
    @ThriftField(value = 9)
    @FieldDoc(description = "退款流水关联的支付单号")
    private String payBillNo;
    @ThriftField(10)
    @FieldDoc(description = "退款原因")
    private String reason;
    @ThriftField(11)
    @FieldDoc(description = "操作人")
    private String operator;
    @ThriftField(12)
    @FieldDoc(description = "操作人名称")
    private String operatorName;
    @ThriftField(13)
    @FieldDoc(description = "创建时间")
    private Long createdTime;
    @ThriftField(14)
    @FieldDoc(description = "修改时间")
    private Long modifyTime;
    @ThriftField(15)
    @FieldDoc(description = "完成时间")
    private Long finishTime;
    @ThriftField(16)
    @FieldDoc(description = "订单额外信息")
    private String extra;
    @ThriftField(17)
    @FieldDoc(description = "支付额外信息")
    private String payExtra;
    @ThriftField(18)
    @FieldDoc(description = "是否合单 1合单")
    private Integer splitBillType;
    /**
     * Lombok names these accessors getPBillNo and setPBillNo.
     */
    @ThriftField(19)
    @FieldDoc(description = "合单单号")
    private String pBillNo;
    @ThriftField(20)
    @FieldDoc(description = "订单ID")
    private String orderId;
    @ThriftField(21)
    @FieldDoc(description = "退款订单ID")
    private String refundOrderId;
    /**
     * Every field is a boxed or reference type, so a value the sender never set stays null rather
     * than zero.
     */
    @ThriftField(22)
    @FieldDoc(description = "支付渠道")
    private Integer payChannel;
}
