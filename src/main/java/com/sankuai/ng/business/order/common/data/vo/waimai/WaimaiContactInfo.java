/*
 * Holds the takeaway delivery contact details as public String fields. All of them are null until
 * assigned.
 */
package com.sankuai.ng.business.order.common.data.vo.waimai;

public class WaimaiContactInfo {

    /**
     * 联系人
     */
    public String contactName;

    /**
     * 联系电话
     */
    public String contactPhone;

    /**
     * 省份
     */
    public String province;

    /**
     * 城市
     */
    public String city;

    /**
     * 详细地址
     */
    public String detailAddress;
}
