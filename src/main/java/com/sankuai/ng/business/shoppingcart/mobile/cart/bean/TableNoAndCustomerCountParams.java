/*
 * Carries a table number, a customer count and a table object, built through the nested Builder,
 * which copies its three fields into a new instance on each build call. Fields stay mutable after
 * building through the setters, and any field never set on the builder stays null.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import com.sankuai.ng.business.table.common.bean.TableTO;

public class TableNoAndCustomerCountParams {

    private String tableNumber;

    private TableTO tableTO;

    private String customerCount;

    public TableNoAndCustomerCountParams(Builder builder) {
        this.tableNumber = builder.tableNumber;
        this.tableTO = builder.tableTO;
        this.customerCount = builder.customerCount;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public TableTO getTableTO() {
        return tableTO;
    }

    public void setTableTO(TableTO tableTO) {
        this.tableTO = tableTO;
    }

    public String getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(String customerCount) {
        this.customerCount = customerCount;
    }

    @Override
    public String toString() {
        // A null table object prints as an empty table id instead of failing, and the customer
        // count is kept as text, so it prints exactly as given.
        return "tableNumber:" + tableNumber +
                " customerCount:" + customerCount +
                " tableId:" + (tableTO ==null ? "" : tableTO.getTableBaseId());

    }

    public static class Builder{

        private String tableNumber;

        private TableTO tableTO;

        private String customerCount;

        /**
         * Each builder setter returns this, so calls chain in any order before build.
         */
        public TableNoAndCustomerCountParams.Builder tableNumber(String tableNumber) {
            this.tableNumber = tableNumber;
            return this;
        }

        public Builder customerCount(String customerCount) {
            this.customerCount = customerCount;
            return this;
        }

        public Builder tableTO(TableTO tableTO) {
            this.tableTO = tableTO;
            return this;
        }

        public TableNoAndCustomerCountParams build(){
            return new TableNoAndCustomerCountParams(this);
        }
    }

}
