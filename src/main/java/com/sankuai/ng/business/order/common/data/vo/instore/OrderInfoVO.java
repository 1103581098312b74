/*
 * Public-field header data for an order: titles, shop name, order and pay type, coupon flag,
 * remark and table name. Both legacyName, which is deprecated, and shopName are documented as the
 * merchant name.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

public class OrderInfoVO {

    /**
     * 标题
     */
    public String title;

    /**
     * 副标题
     */
    public String subtitle;

    /**
     * @deprecated 商户名称
     */
    @Deprecated
    public String legacyName;

    /**
     * 商户名称
     */
    public String shopName;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 支付方式
     */
    public String payType;

    /**
     * 是否有券
     */
    public boolean hasCoupon = false;

    /**
     * 备注信息
     */
    public String remark;

    /**
     * 桌位名
     */
    public String tableName;
}
