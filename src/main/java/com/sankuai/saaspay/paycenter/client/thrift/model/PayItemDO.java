/*
 * Describes one payment item for Thrift transport: its channel, settlement payType, amounts and
 * the order it belongs to. Lombok's @Data generates the accessors and equality methods.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

@ThriftStruct
@Data
public class PayItemDO {


    /**
     * Ids here start at 1001, while PayBillRespDO numbers its fields from 1.
     */
    @FieldDoc(description = "支付通道")
    @ThriftField(1001)
    private Integer channel;


    @FieldDoc(description = "结账方式，结账方式定义的，不是底层通道定义的payType")
    @ThriftField(1002)
    private Integer payType;


    @FieldDoc(description = "支付金额")
    @ThriftField(1003)
    private Long amount;


    @FieldDoc(description = "支付金额")
    @ThriftField(1004)
    private Long payFee;


    @FieldDoc(description = "")
    @ThriftField(1005)
    private Long receivable;


    @FieldDoc(description = "支付渠道扩展字段")
    @ThriftField(1006)
    private String channelExtra;

    /**
     * Primitive int, like businessType, so an unset value reads as 0 rather than null and cannot
     * be told apart from an explicit 0.
     */
    @FieldDoc(description = "是否计入实收")
    @ThriftField(1007)
    private int canRealReceive;

    @FieldDoc(description = "订单ID")
    @ThriftField(1008)
    private String orderId;

    @FieldDoc(description = "业务类型 @see com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum")
    @ThriftField(1009)
    private int businessType;

    @FieldDoc(description = "localServerID")
    @ThriftField(1010)
    private String localId;
}
