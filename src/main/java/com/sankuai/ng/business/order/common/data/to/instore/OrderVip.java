/*
 * Holds an order member's card number, mobile, name and member type; each string getter returns
 * the placeholder "--" whenever StringUtils.isEmpty reports the stored value empty.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.commonutils.StringUtils;

public class OrderVip {
    /**
     * Same text the three string getters return for empty values; setters store values as given,
     * so an empty value is kept and only replaced on read.
     */
    public static final String DEFAULT = "--";

    private String cardNo;
    private String mobile;
    private String name;

    /**
     * Exposed both as a public field and through its accessors, which read and write this same
     * value.
     */
    public int memberType;

    public int getMemberType() {
        return this.memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getName() {
        return StringUtils.isEmpty(this.name) ? "--" : this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return StringUtils.isEmpty(this.mobile) ? "--" : this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCardNo() {
        return StringUtils.isEmpty(this.cardNo) ? "--" : this.cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
