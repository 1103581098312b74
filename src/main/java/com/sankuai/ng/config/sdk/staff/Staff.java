/*
 * Staff record for the config SDK: every field is package-private and exposed only through a
 * getter, so values come from same-package code or from StaffBuilder. The builder fills one
 * private scratch Staff through chained setters, and build() returns a fresh copy made by the copy
 * constructor. Three fields carry conversion annotations that name a source field or a helper
 * method.
 */
package com.sankuai.ng.config.sdk.staff;

import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.ng.config.annotation.CustomConvertField;

public final class Staff {
    long id;
    int type;
    int status;
    @ConvertField("staffNo")
    int staffNo;
    String name;
    long shopId;
    @ConvertField("acctId")
    int acctId;
    String phone;
    /**
     * Names StaffNoFormatter.format and the staffNo field, but within this class staffNoText is
     * only set directly, through setStaffNoText or the copy constructor, and is never computed
     * from staffNo.
     */
    @CustomConvertField(helperClass = StaffNoFormatter.class, field = "staffNo", method = "format")
    String staffNoText;

    public Staff() {}

    /**
     * Copies field by field, with strings shared by reference. A field added to the class must
     * also be copied here, or build() will silently drop it.
     */
    public Staff(Staff config) {
        this.id = config.id;
        this.type = config.type;
        this.status = config.status;
        this.staffNo = config.staffNo;
        this.name = config.name;
        this.shopId = config.shopId;
        this.acctId = config.acctId;
        this.phone = config.phone;
        this.staffNoText = config.staffNoText;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getStaffNo() {
        return staffNo;
    }

    public String getName() {
        return name;
    }

    public long getShopId() {
        return shopId;
    }

    public int getAcctId() {
        return acctId;
    }

    public String getPhone() {
        return phone;
    }

    public String getStaffNoText() {
        return staffNoText;
    }

    public static class StaffBuilder {
        private Staff staff;

        public StaffBuilder() {
            staff = new Staff();
        }

        public StaffBuilder setId(long id) {
            staff.id = id;
            return this;
        }

        public StaffBuilder setType(int type) {
            staff.type = type;
            return this;
        }

        public StaffBuilder setStatus(int status) {
            staff.status = status;
            return this;
        }

        public StaffBuilder setStaffNo(int staffNo) {
            staff.staffNo = staffNo;
            return this;
        }

        public StaffBuilder setName(String name) {
            staff.name = name;
            return this;
        }

        public StaffBuilder setShopId(long shopId) {
            staff.shopId = shopId;
            return this;
        }

        public StaffBuilder setAcctId(int acctId) {
            staff.acctId = acctId;
            return this;
        }

        public StaffBuilder setPhone(String phone) {
            staff.phone = phone;
            return this;
        }

        public StaffBuilder setStaffNoText(String staffNoText) {
            staff.staffNoText = staffNoText;
            return this;
        }

        /**
         * Returns a copy rather than the scratch object, so later setter calls on this builder do
         * not change a Staff that was already built.
         */
        public Staff build() {
            return new Staff(staff);
        }
    }
}
