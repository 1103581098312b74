/*
 * Plain holder for a contact's name, phone, address and email, all public fields with no
 * validation.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

public class ContactInfoVO {

    /**
     * 联系人姓名
     */
    public String name;

    /**
     * 联系人电话
     */
    public String phone;

    /**
     * 联系人地址信息
     */
    public String address;

    /**
     * 联系人邮箱
     */
    public String email;
}
