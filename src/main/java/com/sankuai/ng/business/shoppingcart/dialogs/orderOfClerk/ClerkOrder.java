/*
 * Holds a fixed order identity (id, creation time, name) plus a remark that can change. describe()
 * hands the formatting to CommentHelper, and the nested comparator sorts orders by creation time,
 * oldest first.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.orderOfClerk;

import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;

import java.util.Comparator;

/**
 * 店员订单数据类
 *
 */

public class ClerkOrder {
    private final long orderId;
    private final long createTime;
    private final String name;
    private String remark;

    /**
     * A null name is stored as an empty string, so getName never returns null. The remark stays
     * null until setRemark is called.
     */
    public ClerkOrder(long orderId, long createTime, String name) {
        this.orderId = orderId;
        this.createTime = createTime;
        // 防止NulPointerException
        this.name = name == null ? "" : name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String describe() {
        return CommentHelper.buildOrderInfo(createTime, remark, orderId);
    }

    public static class CreateTimeComparator implements Comparator<ClerkOrder> {
        @Override
        public int compare(ClerkOrder a1, ClerkOrder a2) {
            return compareCreateTime(a1, a2);
        }

        public int compareCreateTime(ClerkOrder a1, ClerkOrder a2) {
            // Ascending order: an order created at 100 sorts before one created at 200.
            return Long.compare(a1.createTime, a2.createTime);
        }
    }

}
