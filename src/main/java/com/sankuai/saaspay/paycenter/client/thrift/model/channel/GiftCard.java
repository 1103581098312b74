/*
 * Describes one gift card used in a payment: its id, an optional token, the amount paid from it
 * and extension parameters.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ThriftStruct
public class GiftCard {

    /**
     * Identifies the card; several GiftCard entries can appear in one GiftCardPayItemDO.
     */
    @FieldDoc(description = "礼品卡ID", name = "giftCardId", requiredness = Requiredness.REQUIRED)
    @ThriftField(1)
    Long giftCardId;

    /**
     * The only field documented as optional; giftCardId, payed and extParam are documented as
     * required.
     */
    @FieldDoc(description = "礼品卡token", name = "token", requiredness = Requiredness.OPTIONAL)
    @ThriftField(2)
    String token;

    @FieldDoc(description = "礼品卡支付金额", name = "支付金额", requiredness = Requiredness.REQUIRED)
    @ThriftField(3)
    Long payed;

    @FieldDoc(description = "扩展参数", name = "扩展参数", requiredness = Requiredness.REQUIRED)
    @ThriftField(4)
    String extParam;
}
