/*
 * A mutable value object describing one table reservation: contact, state, banquet name, amount
 * and order id, conflict type, count, time, id, conflict text and meal segment. Every field except
 * conflictType is a String, so count and money are kept as display text and never parsed.
 * Equality, hashing and toString all cover the same eleven fields.
 */
package com.sankuai.ng.business.table.common.bean;

import java.util.Objects;

public class ReservationDetailTO {

    private String nameAndPhone;

    private String state;

    private String banquetName;

    private String banquetMoney;

    private String banquetOrderId;

    /**
     * The only numeric field, so equals compares it with == rather than Objects.equals.
     */
    private int conflictType;

    /**
     * Kept as text; this class does no numeric parsing.
     */
    private String reserveCount;

    private String reserveTime;

    private String reserveID;

    private String waiterConflictDescription;

    //餐段
    private String mealSegment;

    public String getNameAndPhone() {
        return nameAndPhone;
    }

    public void setNameAndPhone(String nameAndPhone) {
        this.nameAndPhone = nameAndPhone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBanquetName() {
        return banquetName;
    }

    public void setBanquetName(String banquetName) {
        this.banquetName = banquetName;
    }

    public String getBanquetMoney() {
        return banquetMoney;
    }

    public void setBanquetMoney(String banquetMoney) {
        this.banquetMoney = banquetMoney;
    }

    public String getBanquetOrderId() {
        return banquetOrderId;
    }

    public void setBanquetOrderId(String banquetOrderId) {
        this.banquetOrderId = banquetOrderId;
    }

    public int getConflictType() {
        return conflictType;
    }

    public void setConflictType(int conflictType) {
        this.conflictType = conflictType;
    }

    public String getReserveCount() {
        return reserveCount;
    }

    public void setReserveCount(String reserveCount) {
        this.reserveCount = reserveCount;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getReserveID() {
        return reserveID;
    }

    public void setReserveID(String reserveID) {
        this.reserveID = reserveID;
    }

    public String getWaiterConflictDescription() {
        return waiterConflictDescription;
    }

    public void setWaiterConflictDescription(String waiterConflictDescription) {
        this.waiterConflictDescription = waiterConflictDescription;
    }

    public String getMealSegment() {
        return mealSegment;
    }

    public void setMealSegment(String mealSegment) {
        this.mealSegment = mealSegment;
    }

    /**
     * Two reservations are equal when all eleven fields match. String fields use Objects.equals,
     * so two null values count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since null instanceof fails. Using instanceof rather than getClass
        // lets a subclass instance equal a base instance.
        if (!(o instanceof ReservationDetailTO)) {
            return false;
        }
        ReservationDetailTO that = (ReservationDetailTO) o;
        // The int comparison runs first and skips the string checks when the conflict types
        // differ.
        return conflictType == that.conflictType
                && Objects.equals(nameAndPhone, that.nameAndPhone)
                && Objects.equals(state, that.state)
                && Objects.equals(banquetName, that.banquetName)
                && Objects.equals(banquetMoney, that.banquetMoney)
                && Objects.equals(banquetOrderId, that.banquetOrderId)
                && Objects.equals(reserveCount, that.reserveCount)
                && Objects.equals(reserveTime, that.reserveTime)
                && Objects.equals(reserveID, that.reserveID)
                && Objects.equals(waiterConflictDescription, that.waiterConflictDescription)
                && Objects.equals(mealSegment, that.mealSegment);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
     * Because setters change these fields, a reservation must not be mutated while it sits in a
     * HashSet or serves as a HashMap key.
     */
    @Override
    public int hashCode() {
        // Objects.hash treats null fields as 0 and allocates an array on each call.
        return Objects.hash(nameAndPhone, state, banquetName, banquetMoney, banquetOrderId, conflictType, reserveCount,
                reserveTime, reserveID, waiterConflictDescription, mealSegment);
    }

    /**
     * Quotes every string field, so a null value prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "ReservationDetailTO{" +
                "nameAndPhone='" + nameAndPhone + '\'' +
                ", state='" + state + '\'' +
                ", banquetName='" + banquetName + '\'' +
                ", banquetMoney='" + banquetMoney + '\'' +
                ", banquetOrderId='" + banquetOrderId + '\'' +
                ", conflictType=" + conflictType +
                ", reserveCount='" + reserveCount + '\'' +
                ", reserveTime='" + reserveTime + '\'' +
                ", reserveID='" + reserveID + '\'' +
                ", waiterConflictDescription='" + waiterConflictDescription + '\'' +
                ", mealSegment='" + mealSegment + '\'' +
                '}';
    }
}
