/*
 * Carries one payment or refund bill as a Thrift struct, with billType telling the two kinds apart
 * and several fields described as refund data. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and Swift serializes each field by its @ThriftField id.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

@ThriftStruct
@Data
public class PayBillRespDO {
    /**
     * Thrift matches fields by these numeric ids, not by names. A field can be renamed freely, but
     * an id must not be changed or reused once clients depend on it.
     */
    @FieldDoc(description = "流水号")
    @ThriftField(1)
    private String billNo;


    @FieldDoc(description = "支付通道单号")
    @ThriftField(2)
    private String platformTradeNo;


    @FieldDoc(description = "支付金额")
    @ThriftField(3)
    private Long totalFee;


    @FieldDoc(description = "状态")
    @ThriftField(4)
    private Integer status;


    @FieldDoc(description = "结账方式")
    @ThriftField(5)
    private Integer payType;


    /**
     * Its description gives 1 for payment and 2 for refund. The struct checks no range, so any
     * Integer, or null, can arrive.
     */
    @FieldDoc(description = "1支付2退款")
    @ThriftField(6)
    private Integer billType;


    @FieldDoc(description = "结账方式名称")
    @ThriftField(7)
    private String payTypeName;


    @FieldDoc(description = "支付通道退款单号")
    @ThriftField(8)
    private String platformRefundNo;


    @FieldDoc(description = "退款流水关联的支付单号")
    @ThriftField(9)
    private String payBillNo;


    @FieldDoc(description = "退款原因")
    @ThriftField(10)
    private String reason;


    @FieldDoc(description = "操作人")
    @ThriftField(11)
    private String operator;


    @FieldDoc(description = "操作人名称")
    @ThriftField(12)
    private String operatorName;


    @FieldDoc(description = "创建时间")
    @ThriftField(13)
    private Long createdTime;


    @FieldDoc(description = "修改时间")
    @ThriftField(14)
    private Long modifyTime;


    @FieldDoc(description = "完成时间")
    @ThriftField(15)
    private Long finishTime;


    @FieldDoc(description = "订单额外信息")
    @ThriftField(16)
    private String extra;


    @FieldDoc(description = "支付额外信息")
    @ThriftField(17)
    private String payExtra;


    /**
     * Read together with pBillNo: per the descriptions, 1 marks a combined bill, and its
     * combined-bill number is carried in pBillNo.
     */
    @FieldDoc(description = "是否合单 1合单")
    @ThriftField(18)
    private Integer splitBillType;


    /**
     * Lombok derives getPBillNo and setPBillNo from this name.
     */
    @FieldDoc(description = "合单单号")
    @ThriftField(19)
    private String pBillNo;


    @FieldDoc(description = "订单ID")
    @ThriftField(20)
    private String orderId;


    @FieldDoc(description = "退款订单ID")
    @ThriftField(21)
    private String refundOrderId;


    @FieldDoc(description = "退款订单ID")
    @ThriftField(22)
    private Integer payChannel;


    @FieldDoc(description = "错误码")
    @ThriftField(23)
    private String failCode;

    @FieldDoc(description = "错误文案")
    @ThriftField(24)
    private String failMsg;

}
