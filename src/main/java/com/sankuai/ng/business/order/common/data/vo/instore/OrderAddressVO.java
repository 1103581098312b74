/*
 * Display holder for an order address with title, body, extra remark and footer text, all public
 * and null until assigned.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

public class OrderAddressVO {

    /**
     * 地址标题
     */
    public String title;

    /**
     * 地址
     */
    public String content;

    /**
     * 地址附加信息
     */
    public String remark;

    /**
     * 底部信息
     */
    public String footer;
}
