/*
 * Records one staff assignment on an order as a serializable bean: staff and position ids, a
 * commission flag, and creator and modifier stamps. Instances come from the no-arg constructor
 * plus setters, from the copy constructor, or from OrderStaffBuilder, whose build makes a fresh
 * object on each call. equals and hashCode both use all seven fields, so two assignments that
 * differ only in modifyTime count as different.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import java.io.Serializable;
import java.util.Objects;

/**
 * 类名称:OrderStaff
 * 类描述:任务分配
 */
public class OrderStaff implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across recompiles as long as the
     * field set stays compatible.
     */
    private static final long serialVersionUID = -5325581431562112882L;
    private long staffId;

    private long positionId;

    private boolean isCommission;

    private int creator;

    private long createdTime;

    private int modifier;

    private long modifyTime;

    /**
     * Copies all seven fields, which are primitives, so the copy shares no state with the source;
     * a null argument throws NullPointerException on the first field read.
     */
    public OrderStaff(OrderStaff orderStaff) {
        this.staffId = orderStaff.staffId;
        this.positionId = orderStaff.positionId;
        this.isCommission = orderStaff.isCommission;
        this.creator = orderStaff.creator;
        this.createdTime = orderStaff.createdTime;
        this.modifier = orderStaff.modifier;
        this.modifyTime = orderStaff.modifyTime;
    }

    public OrderStaff() {

    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public boolean isCommission() {
        return isCommission;
    }

    public void setCommission(boolean commission) {
        isCommission = commission;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Using instanceof rather than a class comparison lets a subclass instance compare equal
        // to an OrderStaff with the same field values.
        if (!(o instanceof OrderStaff)) {
            return false;
        }

        OrderStaff that = (OrderStaff) o;

        return staffId == that.staffId && positionId == that.positionId && isCommission == that.isCommission && creator == that.creator && createdTime == that.createdTime && modifier == that
                .modifier && modifyTime == that.modifyTime;
    }

    @Override
    public int hashCode() {

        // Hashes the same seven fields that equals compares, so equal objects get equal hash codes
        // when used in sets or as map keys.
        return Objects.hash(staffId, positionId, isCommission, creator, createdTime, modifier, modifyTime);
    }

    /**
     * Collects values in its own fields and creates an OrderStaff only in build, so one builder
     * can be reused and each build yields a separate instance; values never set stay 0 or false.
     */
    public static final class OrderStaffBuilder {
        private long staffId;

        private long positionId;

        private boolean isCommission;

        private int creator;

        private long createdTime;

        private int modifier;

        private long modifyTime;

        private OrderStaffBuilder() {

        }

        public static OrderStaffBuilder anOrderStaff() {
            return new OrderStaffBuilder();
        }

        public OrderStaffBuilder staffId(long staffId) {
            this.staffId = staffId;
            return this;
        }

        public OrderStaffBuilder positionId(long positionId) {
            this.positionId = positionId;
            return this;
        }

        public OrderStaffBuilder isCommission(boolean isCommission) {
            this.isCommission = isCommission;
            return this;
        }

        public OrderStaffBuilder creator(int creator) {
            this.creator = creator;
            return this;
        }

        public OrderStaffBuilder createdTime(long createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public OrderStaffBuilder modifier(int modifier) {
            this.modifier = modifier;
            return this;
        }

        public OrderStaffBuilder modifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
            return this;
        }

        public OrderStaff build() {
            OrderStaff orderStaff = new OrderStaff();
            orderStaff.setStaffId(staffId);
            orderStaff.setPositionId(positionId);
            orderStaff.setCreator(creator);
            orderStaff.setCreatedTime(createdTime);
            orderStaff.setModifier(modifier);
            orderStaff.setModifyTime(modifyTime);
            // isCommission is written straight to the new object's field, which this nested class
            // can reach; calling setCommission would have the same effect.
            orderStaff.isCommission = this.isCommission;
            return orderStaff;
        }
    }
}
