/*
 * Describes one payment flow attached to an order completion request, as a Thrift struct with
 * seven fields: flow type, pay method, source, settlement account type, trade number, amount and a
 * JSON extension string. Instances travel as elements of the pays list in CompleteReq.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ThriftStruct
@ToString
@TypeDoc(description = "完成订单请求参数，注意必填字段", fields = {
        @FieldDoc(name = "type", description = "流水类型", rule = "1-支付、2-找零、3-退款 ", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "payType", description = "支付方式", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "source", description = "来源", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "merchantType", description = "结算账户类型 ", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "tradeNo", description = "交易号", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "payed", description = "支付金额", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "extra", description = "扩展信息", rule = "JSON", requiredness = Requiredness.OPTIONAL),
})
public class CompletePayReq {
    private Integer type; //流水类型：1-支付；2-找零；3-退款
    private Integer payType;
    private Integer source;
    private Integer merchantType; //结算账户类型
    private String tradeNo;
    // The amount is a Long, so it carries an integer in whatever minor unit the sender uses; it is
    // null when left unset.
    private Long payed;
    // Free-form extension data documented as JSON text. This class never parses it, so whatever
    // string is set passes through unchanged.
    private String extra;

    // Marked required on the wire, unlike ids 2 to 7, so every flow element states whether it is a
    // payment, change or refund.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getType() {
        return type;
    }
    @ThriftField
    public void setType(Integer type) {
        this.type = type;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getPayType() {
        return payType;
    }
    @ThriftField
    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getSource() {
        return source;
    }
    @ThriftField
    public void setSource(Integer source) {
        this.source = source;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getMerchantType() {
        return merchantType;
    }
    @ThriftField
    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }

    // The trade number is kept as a String, so identifiers with leading zeros or letters keep
    // their exact form.
    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getTradeNo() {
        return tradeNo;
    }
    @ThriftField
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getPayed() {
        return payed;
    }
    @ThriftField
    public void setPayed(Long payed) {
        this.payed = payed;
    }

    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getExtra() {
        return extra;
    }
    @ThriftField
    public void setExtra(String extra) {
        this.extra = extra;
    }
}
