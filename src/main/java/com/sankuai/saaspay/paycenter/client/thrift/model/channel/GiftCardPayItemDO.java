/*
 * Extends PayItemDO into a gift-card payment for one member, listing every gift card charged along
 * with the member's id.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import java.util.List;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ThriftStruct
public class GiftCardPayItemDO extends PayItemDO {

    /**
     * Holds one GiftCard per card charged, each with its own paid amount, so one payment can be
     * split across several cards.
     */
    @FieldDoc(description = "礼品卡ID", name = "giftCards", requiredness = Requiredness.REQUIRED)
    @ThriftField(1)
    List<GiftCard> giftCards;

    @FieldDoc(description = "会员ID", name = "memberId", requiredness = Requiredness.REQUIRED)
    @ThriftField(2)
    Long memberId;

}
