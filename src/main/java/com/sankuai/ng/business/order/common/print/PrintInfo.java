/*
 * Read-only accessors for what a printout needs, from header text and shop contact details to
 * copies, weight, timestamp and footer.
 */
package com.sankuai.ng.business.order.common.print;

/**
 * 打印相关信息
 *
 */
public interface PrintInfo {

    /**
     * 获取打印标题信息
     */
    String getTitle();

    String getShopName();

    String getAddress();

    String getPhone();

    int getCopies();

    double getWeight();

    boolean isWeightGoods();

    long getTimestamp();

    String getFooter();

}
