package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.annotation.Keep;

/**
 * Member of a takeaway order. An empty name reads as "--"; card number and mobile are returned as
 * stored, so they may be null or empty.
 */
@Keep
public class OrderWaiMaiVip {

    private String cardNo;
    private String mobile;
    private String name;
    private int memberType;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return StringUtils.isEmpty(name) ? "--" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
