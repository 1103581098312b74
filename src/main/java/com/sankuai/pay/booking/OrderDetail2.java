/*
 * JSON bean for one booking order: ids and timestamps, hotel and room, stay ranges, guests,
 * payment and refund state, services and charges. Fields are package-private and read by the
 * parser. Accessors only pass values through, with no validation and no copying of lists.
 */
package com.sankuai.pay.booking;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.JsonBean;

import java.util.List;

@JsonBean
public class OrderDetail2
{
    /**
     * Start and end are plain longs with no ordering enforced between them.
     */
    public static class TimeSpan {
        public long start;
        public long end;
    }

    /**
     * Identity values are all kept as strings, in the same form as the JSON.
     */
    public static class GuestInfo {
        public String name;
        public String idType;
        public String idNumber;
    }

    /**
     * The amount is a double, unlike the int money fields on the order itself.
     */
    public static class ChargeItem {
        public String name;
        public double amount;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public long getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(long checkInTime) {
        this.checkInTime = checkInTime;
    }

    public long getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(long checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * Stores into contactName even though the parameter is called name.
     */
    public void setContactName(String name) {
        contactName = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Returns the stored list itself, so changes by the caller change this order.
     */
    public List<TimeSpan> getStayRanges() {
        return stayRanges;
    }

    public void setStayRanges(List<TimeSpan> stayRanges) {
        this.stayRanges = stayRanges;
    }

    public List<GuestInfo> getGuests() {
        return guests;
    }

    public void setGuests(List<GuestInfo> guests) {
        this.guests = guests;
    }

    public List<PayTypeModel> getServices() {
        return services;
    }

    public void setServices(List<PayTypeModel> services) {
        this.services = services;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public List<ChargeItem> getCharges() {
        return charges;
    }

    public void setCharges(List<ChargeItem> charges) {
        this.charges = charges;
    }

    /**
     * Fields without an annotation use their own names as JSON keys.
     */
    long orderId;
    /**
     * The JSON key gmtCreate fills createTime.
     */
    @SerializedName("gmtCreate")
    long createTime;
    long updateTime;
    String orderNo;
    String hotelName;
    /**
     * The annotation repeats the field name, so the JSON key stays roomCount even if the field is
     * renamed.
     */
    @SerializedName("roomCount")
    int roomCount;
    long checkInTime;
    long checkOutTime;
    /**
     * Same fixed key for totalMoney.
     */
    @SerializedName("totalMoney")
    int totalMoney;
    String hotelAddress;
    String roomName;
    String contactName;
    String contactPhone;
    String remark;
    /**
     * A missing key leaves a primitive at 0 or false, which cannot be told apart from a real zero
     * or false.
     */
    int status;
    int payType;
    long payTime;
    long lastModified;
    int refundStatus;
    long refundTime;
    int refundAmount;
    boolean paid;

    /**
     * Lists stay null when their key is absent.
     */
    List<TimeSpan> stayRanges;
    List<GuestInfo> guests;
    List<PayTypeModel> services;
    List<ChargeItem> charges;
}
