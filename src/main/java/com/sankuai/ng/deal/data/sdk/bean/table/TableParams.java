/*
 * A serializable value holder for table order parameters: table id, activity id, area id, name,
 * order id, customer count and a list of OrderStaff. It can be filled through plain setters or
 * through the nested TableBuilder, whose build copies each staged value into a new instance via
 * those same setters. Numeric fields left unset stay at zero and reference fields at null.
 * toString prints every field, and the staff list prints through its own toString.
 */
package com.sankuai.ng.deal.data.sdk.bean.table;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;

import java.io.Serializable;
import java.util.List;

public class TableParams implements Serializable {
    /**
     * Fixing the version means Java serialization does not derive one from the class shape, so
     * editing the class does not by itself change the stream identifier.
     */
    private static final long serialVersionUID = -3465154242842649211L;

    private long tableId;
    private long activityId;
    private int areaId;


    private String name;
    private String orderId;
    private int customerCount;

    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly;
     * the getter and setter store and return the same list reference.
     */
    List<OrderStaff> mStaffs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public long getTableId() {
        return tableId;
    }

    public long getActivityId() {
        return activityId;
    }

    public int getAreaId() {
        return areaId;
    }

    /**
     * Stores the caller's list as given, so later changes to that list show through getStaffs.
     */
    public void setStaffs(List<OrderStaff> staffs) {
        this.mStaffs = staffs;
    }

    public List<OrderStaff> getStaffs() {
        return mStaffs;
    }

    @Override
    public String toString() {
        return "TableParams{" +
                "tableId=" + tableId +
                ", activityId=" + activityId +
                ", areaId=" + areaId +
                ", name='" + name + '\'' +
                ", orderId='" + orderId + '\'' +
                ", customerCount=" + customerCount +
                ", mStaffs=" + mStaffs +
                '}';
    }

    /**
     * Fluent builder in which each setter method stores one value and returns the same builder so
     * calls can chain, e.g. aTable().tableId(5).customerCount(2).build().
     */
    public static final class TableBuilder {
        private long tableId;
        private long activityId;
        private int areaId;
        private String name;
        private String orderId;
        private int customerCount;
        List<OrderStaff> mStaffs;

        /**
         * Private so instances come only from aTable.
         */
        private TableBuilder() {
        }

        public static TableBuilder aTable() {
            return new TableBuilder();
        }

        public TableBuilder tableId(long tableId) {
            this.tableId = tableId;
            return this;
        }

        public TableBuilder activityId(long activityId) {
            this.activityId = activityId;
            return this;
        }

        public TableBuilder areaId(int areaId) {
            this.areaId = areaId;
            return this;
        }

        public TableBuilder name(String name) {
            this.name = name;
            return this;
        }

        public TableBuilder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public TableBuilder customerCount(int customerCount) {
            this.customerCount = customerCount;
            return this;
        }

        public TableBuilder staffs(List<OrderStaff> staffs) {
            this.mStaffs = staffs;
            return this;
        }

        /**
         * Each call makes a fresh TableParams, so one builder can produce several instances, and
         * those instances all hold the same staff list reference.
         */
        public TableParams build() {
            TableParams tableParams = new TableParams();
            tableParams.setTableId(tableId);
            tableParams.setActivityId(activityId);
            tableParams.setAreaId(areaId);
            tableParams.setName(name);
            tableParams.setOrderId(orderId);
            tableParams.setCustomerCount(customerCount);
            tableParams.setStaffs(mStaffs);
            return tableParams;
        }
    }
}
