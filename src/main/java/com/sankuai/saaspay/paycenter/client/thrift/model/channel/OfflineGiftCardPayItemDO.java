/*
 * Extends PayItemDO into an offline gift card payment, with the card number and its payment
 * quantities.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import java.util.List;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ThriftStruct
public class OfflineGiftCardPayItemDO extends PayItemDO {

    @FieldDoc(description = "礼品卡卡号")
    @ThriftField(1)
    Long cardId;

    /**
     * Each OfflineGiftCardPayItem carries only a total, so this list gives the quantities charged
     * against the one card above.
     */
    @FieldDoc(description = "礼品卡详细信息")
    @ThriftField(2)
    List<OfflineGiftCardPayItem> payItems;
}
