/*
 * Public-field receipt header data: shop and table name, order number, print time and remark, all
 * null until assigned.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

public class OrderPrintVO {

    /**
     * 门店名称
     */
    public String shopName;

    /**
     * 桌位名称
     */
    public String tableName;

    /**
     * 单号
     */
    public String orderNo;

    /**
     * 打印时间
     */
    public String printTime;

    /**
     * 小票备注信息
     */
    public String remark;
}
