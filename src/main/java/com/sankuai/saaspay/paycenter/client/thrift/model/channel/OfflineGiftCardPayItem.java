/*
 * Holds the quantity of one offline gift card payment.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ThriftStruct
public class OfflineGiftCardPayItem {
    /**
     * Counted in fen for money and in single points for points; left unset when a coupon is
     * redeemed.
     */
    @FieldDoc(description = "支付数量（对于金额类，单位为分。对于积分，单位为个）。核销券的话不需要传")
    @ThriftField(1)
    Long total;
}
