/*
 * Thrift struct for one CRM asset used in a payment, identified by a business number and its
 * original number, with the expected count and amount to consume.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

@ThriftStruct
@Data
public class ThirdCrmPayItem{

    /**
     * The doc lists the codes 2 coupon, 4 member balance and 10 points, and nothing here rejects
     * other values.
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "2优惠券，4会员余额，10积分")
    private Integer payType;

    @ThriftField(value = 2)
    @FieldDoc(description = "业务单号")
    private String bizId;

    @ThriftField(value = 3)
    @FieldDoc(description = "业务原始单号")
    private String originalBizId;

    @ThriftField(value = 4)
    @FieldDoc(description = "")
    private Long expectedUseCount;

    @ThriftField(value = 5)
    @FieldDoc(description = "")
    private Long expectedUseAmount;

}
