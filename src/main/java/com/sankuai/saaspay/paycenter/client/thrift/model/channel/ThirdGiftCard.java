/*
 * Thrift struct for one gift card used in a payment: its id, number, paid amount and authorisation
 * code. ThirdGiftCardPayItemDO holds these entries in its thirdGiftCardList.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

/**
 * @Description 单个礼品卡信息
 **/
@ThriftStruct
@Data
public class ThirdGiftCard{

    @ThriftField(value=1)
    @FieldDoc(description="礼品卡ID",name="giftCardId",requiredness=Requiredness.REQUIRED)
    private String giftCardId;

    @ThriftField(value=2)
    @FieldDoc(description="礼品卡编号",name="giftCardNo",requiredness=Requiredness.REQUIRED)
    private String giftCardNo;

    /**
     * A primitive long, so an unset amount reads as 0 rather than null, unlike the Long amounts in
     * the CRM structs.
     */
    @ThriftField(value=3)
    @FieldDoc(description="礼品卡支付金额",name="礼品卡支付金额",requiredness=Requiredness.REQUIRED)
    private long payed;

    @ThriftField(value=4)
    @FieldDoc(description="礼品卡授权码",name="礼品卡授权码",requiredness=Requiredness.REQUIRED)
    private String authCode;

}
