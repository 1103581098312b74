/*
 * Thrift request struct for a user authorization call. It adds app ids, a payment barcode, a
 * business type and a payment merchant id to the fields inherited from BaseMerchantReq.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.util.List;

@Data
@ThriftStruct
public class UserAuthReq extends BaseMerchantReq {

    /**
     * A list, so one request can name several Alipay or WeChat mini program ids at once.
     */
    @ThriftField(1)
    @FieldDoc(description = "支付宝，微信小程序id")
    private List<String> appIds;

    @ThriftField(2)
    @FieldDoc(description = "付款条码")
    private String authCode;

    @ThriftField(3)
    @FieldDoc(description = "业务类型")
    private Integer businessType;

    @ThriftField(4)
    @FieldDoc(description = "支付商户号")
    private Long merchantId;
}
