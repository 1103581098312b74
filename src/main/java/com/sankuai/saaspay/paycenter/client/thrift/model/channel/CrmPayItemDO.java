/*
 * Extends PayItemDO into a member-card payment: the card id, the individual member payments drawn
 * from that card and an order check object.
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
public class CrmPayItemDO extends PayItemDO {

    @FieldDoc(description = "会员卡号")
    @ThriftField(1)
    Long cardId;

    /**
     * Holds one CrmPayItem per member payment, so a single card can carry several payment kinds in
     * one request.
     */
    @FieldDoc(description = "会员卡号")
    @ThriftField(2)
    List<CrmPayItem> payItems;

    @FieldDoc(description = "会员卡号")
    @ThriftField(3)
    OrderCheckDo orderCheckDo;

}
