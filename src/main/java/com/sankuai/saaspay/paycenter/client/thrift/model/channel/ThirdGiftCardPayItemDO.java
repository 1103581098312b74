/*
 * Thrift struct for a gift-card payment item. It extends PayItemDO with the member id, the list of
 * ThirdGiftCard entries paid with, and two classification codes, typeCode and firstLevelCode.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import lombok.Data;

import java.util.List;

@ThriftStruct
@Data
public class ThirdGiftCardPayItemDO extends PayItemDO {

    @ThriftField(value=1)
    @FieldDoc(description="会员卡ID",name="memberId",requiredness=Requiredness.REQUIRED)
    private String memberId;

    /**
     * Each entry carries its own paid amount and auth code, so one member can pay with several
     * cards.
     */
    @ThriftField(value=2)
    @FieldDoc(description="礼品卡列表",name="thirdGiftCardList",requiredness=Requiredness.REQUIRED)
    private List<ThirdGiftCard> thirdGiftCardList;

    /**
     * A primitive int, so it defaults to 0 when never set.
     */
    @ThriftField(value=3)
    @FieldDoc(description="typeCode",name="typeCode",requiredness=Requiredness.REQUIRED)
    private int typeCode;

    @ThriftField(value=4)
    @FieldDoc(description="firstLevelCode",name="firstLevelCode",requiredness=Requiredness.REQUIRED)
    private String firstLevelCode;

}
