/*
 * Holds one printable batch. The operator id, order time and batch number are fixed at creation,
 * while the operator name and selection flag are changed by the dialog and by rows. It also builds
 * the row title and provides ordering by time.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;

import java.util.Comparator;

/**
 * 打印客单列表项
 */
public class TicketItem {

    private final long operatorId;
    private final long orderTime;
    private final String batchNo;

    private String operatorName;
    /**
     * Starts false. The dialog preselects the newest item, and row clicks flip the flag.
     */
    private boolean selected;

    public TicketItem(long operatorId, long orderTime, String batchNo) {
        this.operatorId = operatorId;
        this.orderTime = orderTime;
        // A null batch number becomes empty, so deduplication and the print list work with a
        // non-null value.
        this.batchNo = batchNo != null ? batchNo : "";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getBatchNo() {
        return batchNo;
    }

    /**
     * Formats the time through CommentHelper. For a same-day order, time and operator share one
     * line; otherwise the operator goes on a second line. A name never filled in prints as null.
     */
    public String buildTitle() {
        String timeString = CommentHelper.formatOrderTime(orderTime);
        boolean sameDay = CommentHelper.isSameDay(orderTime);
        if (sameDay) {
            return String.format("下单时间：%s      下单人：%s", timeString, operatorName);
        }
        return String.format("下单时间：%s\n下单人：%s", timeString, operatorName);
    }

    /**
     * Orders items ascending by order time. Long.compare avoids the overflow that subtracting two
     * longs could cause.
     */
    public static class TimeComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareByTime((TicketItem) o1, (TicketItem) o2);
        }

        public int compareByTime(TicketItem o1, TicketItem o2) {
            return Long.compare(o1.orderTime, o2.orderTime);
        }
    }
}
