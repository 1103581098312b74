/*
 * Carries a member's card identity, name and phone for an accepted order as a Thrift struct with
 * field ids 1 to 4. Lombok supplies setters and value-based equals, hashCode and toString. The
 * fields are public and stored unchecked, so each may be null.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * 会员信息（特指用户或者客户）
 *
 */
@ThriftStruct
@ToString
@EqualsAndHashCode
@Setter
public final class AcceptOrderMembershipTO{

    /**
     * 会员卡ID
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "会员卡ID", example = "")
    public String cardId;

    /**
     * 会员卡号
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "会员卡号", example = "")
    public String cardNo;

    /**
     * 会员名称
     */
    @ThriftField(value = 3)
    @FieldDoc(description = "会员名称", example = "")
    public String userName;

    /**
     * 会员电话
     */
    @ThriftField(value = 4)
    @FieldDoc(description = "会员电话", example = "")
    public String phone;

    public AcceptOrderMembershipTO() {
    }

    /**
     * Arguments follow the field id order; all four are Strings, so swapping two positional
     * arguments still compiles and goes unnoticed.
     */
    public AcceptOrderMembershipTO(String cardId, String cardNo, String userName, String phone) {
        this.cardId = cardId;
        this.cardNo = cardNo;
        this.userName = userName;
        this.phone = phone;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }
}
