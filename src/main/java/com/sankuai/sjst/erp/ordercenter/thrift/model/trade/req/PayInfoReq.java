/*
 * Holds a payment-update request sent over Thrift: the order center's localId identifying the
 * order, plus an optional payment status, trade serial number and payment-side error value.
 * Decoding builds the object with the no-argument constructor and the bare @ThriftField setters,
 * and encoding reads the numbered getters. Only localId is declared required, so the other three
 * may be null.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ThriftStruct
@TypeDoc(
        description = "在线交易-更新支付"
)
@ToString
public class PayInfoReq {

    /**
     * The only required field; the update is keyed by this order-center id, held as a String.
     */
    @FieldDoc(
            description = "订单中心localId",
            name = "localId",
            requiredness = Requiredness.REQUIRED
    )
    private String localId;

    /**
     * An Integer code whose values are not defined here; null means no status was sent.
     */
    @FieldDoc(
            description = "支付状态",
            name = "orderPayStatus",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer orderPayStatus;

    @FieldDoc(
            description = "交易流水号",
            name = "tradeNo",
            requiredness = Requiredness.OPTIONAL
    )
    private String tradeNo;

    /**
     * Documented as the error message returned by the payment side, carried as a plain string.
     */
    @FieldDoc(
            description = "支付侧返回的errorMsg",
            name = "errorCode",
            requiredness = Requiredness.OPTIONAL
    )
    private String errorCode;


    /**
     * The codec calls this public no-argument constructor before applying setters; keep it even if
     * other constructors are added, since Java then supplies no implicit one.
     */
    public PayInfoReq() {
    }

    /**
     * 订单中心localId
     *
     * @return the value of the field
     **/
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public String getLocalId() {
        return this.localId;
    }

    /**
     * 订单中心localId
     *
     * @param localId ref field
     **/
    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * 支付状态
     *
     * @return the value of the field
     **/
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Integer getOrderPayStatus() {
        return this.orderPayStatus;
    }

    /**
     * 支付状态
     *
     * @param orderPayStatus ref field
     **/
    @ThriftField
    public void setOrderPayStatus(Integer orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    /**
     * 交易流水号
     *
     * @return the value of the field
     **/
    @ThriftField(
            value = 3,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public String getTradeNo() {
        return this.tradeNo;
    }

    /**
     * 交易流水号
     *
     * @param tradeNo ref field
     **/
    @ThriftField
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @ThriftField(
        value = 3,
        requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public String getErrorCode() {
        return this.errorCode;
    }

    @ThriftField
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
