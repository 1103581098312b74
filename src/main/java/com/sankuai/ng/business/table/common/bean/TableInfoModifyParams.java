/*
 * A parameter object for ITableOperationService.modifyTableInfo, carrying table, order, diner,
 * staff and adjustment details. Values are set through the nested Builder, whose build returns a
 * copy made by the copy constructor, and are read through public getters. The fields are
 * package-private, so classes in this package can still write them directly.
 */
package com.sankuai.ng.business.table.common.bean;

import com.sankuai.ng.consants.enums.AdjustTypeEnum;

import java.util.List;

public class TableInfoModifyParams {
    /**
     * Unset numeric fields default to 0, isLoad to false, and every reference, including
     * businessType, to null; nothing here validates them.
     */
    long tableBaseId;
    String orderId;
    String tableName;
    int customerCount;
    int unionTableCount;
    /**
     * Shared by reference between the builder and every copy made from it.
     */
    List<Long> staffIds;
    int orderType;
    int orderVersion;
    String openTableRemarks;
    TableBusinessType businessType;
    boolean isLoad;
    AdjustTypeEnum adjustTypeEnum;
    String serialNumber;

    /**
     * A public empty constructor that produces an all-default instance; the builder starts from
     * one of these.
     */
    public TableInfoModifyParams() {}

    /**
     * A shallow copy: primitives and enums are duplicated, but staffIds still points at the same
     * list, so an addition made through one copy shows in all the others. other must be non-null.
     */
    public TableInfoModifyParams(TableInfoModifyParams other) {
        this.tableBaseId = other.tableBaseId;
        this.orderId = other.orderId;
        this.tableName = other.tableName;
        this.customerCount = other.customerCount;
        this.unionTableCount = other.unionTableCount;
        this.staffIds = other.staffIds;
        this.orderType = other.orderType;
        this.orderVersion = other.orderVersion;
        this.openTableRemarks = other.openTableRemarks;
        this.businessType = other.businessType;
        this.isLoad = other.isLoad;
        this.adjustTypeEnum = other.adjustTypeEnum;
        this.serialNumber = other.serialNumber;
    }

    public long getTableBaseId() {
        return tableBaseId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTableName() {
        return tableName;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public int getUnionTableCount() {
        return unionTableCount;
    }

    public List<Long> getStaffIds() {
        return staffIds;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public String getOpenTableRemarks() {
        return openTableRemarks;
    }

    public TableBusinessType getBusinessType() {
        return businessType;
    }

    /**
     * Reports the isLoad flag, which stays false unless the builder set it.
     */
    public boolean getIsLoad() {
        return isLoad;
    }

    public AdjustTypeEnum getAdjustTypeEnum() {
        return adjustTypeEnum;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Prints all thirteen fields separated by semicolons, using the list's own toString for
     * staffIds.
     */
    @Override
    public String toString() {
        return "TableInfoModifyParams={"
                + "tableBaseId:" + tableBaseId + ";"
                + "orderId:" + orderId + ";"
                + "tableName:" + tableName + ";"
                + "customerCount:" + customerCount + ";"
                + "unionTableCount:" + unionTableCount + ";"
                + "staffIds:" + staffIds + ";"
                + "orderType:" + orderType + ";"
                + "orderVersion:" + orderVersion + ";"
                + "openTableRemarks:" + openTableRemarks + ";"
                + "businessType:" + businessType + ";"
                + "isLoad:" + isLoad + ";"
                + "adjustTypeEnum:" + adjustTypeEnum + ";"
                + "serialNumber:" + serialNumber + ";"
                + "}";
    }

    /**
     * Each setter writes straight into one private instance. Setters may be called in any order
     * and repeated, and the last value wins.
     */
    public static class Builder {
        private TableInfoModifyParams tableInfoModifyParams = new TableInfoModifyParams();

        public Builder tableBaseId(long tableBaseId) {
            tableInfoModifyParams.tableBaseId = tableBaseId;
            return this;
        }

        public Builder orderId(String orderId) {
            tableInfoModifyParams.orderId = orderId;
            return this;
        }

        public Builder tableName(String tableName) {
            tableInfoModifyParams.tableName = tableName;
            return this;
        }

        public Builder customerCount(int customerCount) {
            tableInfoModifyParams.customerCount = customerCount;
            return this;
        }

        public Builder unionTableCount(int unionTableCount) {
            tableInfoModifyParams.unionTableCount = unionTableCount;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy.
         */
        public Builder staffIds(List<Long> staffIds) {
            tableInfoModifyParams.staffIds = staffIds;
            return this;
        }

        public Builder orderType(int orderType) {
            tableInfoModifyParams.orderType = orderType;
            return this;
        }

        public Builder orderVersion(int orderVersion) {
            tableInfoModifyParams.orderVersion = orderVersion;
            return this;
        }

        public Builder openTableRemarks(String openTableRemarks) {
            tableInfoModifyParams.openTableRemarks = openTableRemarks;
            return this;
        }

        /**
         * Accepts null, which leaves the business type unset.
         */
        public Builder businessType(TableBusinessType businessType) {
            tableInfoModifyParams.businessType = businessType;
            return this;
        }

        public Builder isLoad(boolean isLoad) {
            tableInfoModifyParams.isLoad = isLoad;
            return this;
        }

        public Builder adjustTypeEnum(AdjustTypeEnum adjustTypeEnum) {
            tableInfoModifyParams.adjustTypeEnum = adjustTypeEnum;
            return this;
        }
        public Builder serialNumber(String serialNumber) {
            tableInfoModifyParams.serialNumber = serialNumber;
            return this;
        }

        /**
         * Returns a fresh copy on each call, so the builder can be reused. Building once, calling
         * orderId("b") and building again gives two params with different order ids, though both
         * still share the staffIds list.
         */
        public TableInfoModifyParams build() {
            return new TableInfoModifyParams(tableInfoModifyParams);
        }
    }
}
