/*
 * Thrift struct for one payment record of a third-party CRM order. All five fields are marked
 * required on the wire and are public fields, because no Lombok annotation supplies accessors.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

@ThriftStruct
public class ThirdCrmOrderPay {

    /**
     * Holds the integer codes of PayMethodTypeEnum, as its doc states.
     */
    @FieldDoc(description = "支付类型 PayMethodTypeEnum")
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer payType;

    @FieldDoc(description = "状态 OrderPayStatusEnum")
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer status;

    @FieldDoc(description = "流水类型 OrderPayTypeEnum")
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer type;

    /**
     * Payment amount for this record, held as a nullable Long even though the field is marked
     * required.
     */
    @FieldDoc(description = "流水类型 OrderPayTypeEnum")
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long payed;

    /**
     * Carries the payment detail as a single String and not as a nested struct.
     */
    @FieldDoc(description = "支付流水明细")
    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.REQUIRED)
    public String extra;

}
