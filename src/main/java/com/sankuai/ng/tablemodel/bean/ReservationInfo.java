/*
 * Maps one reservation record as a flat set of fields, most with a plain setter and getter that
 * store the value as given. Coded fields use CommonField, which pairs a value with its display
 * text. Free-form labels sit in a DisplayField list, and reserved tables sit in a BookTable list.
 * The class and its nested types carry @Keep, which tells build-time shrinking to keep them and
 * their names, so field names survive minification.
 */
package com.sankuai.ng.tablemodel.bean;

import android.support.annotation.Keep;

import java.util.List;

/**
 * 预约信息
 */
@Keep
public class ReservationInfo {

    // 状态
    private CommonField bookStatus;

    /**
     * bookTableNum is stored apart from the bookTable list, and nothing here keeps it equal to
     * that list's size.
     */
    private int bookTableNum;

    private int bookDinePersonNum;

    /**
     * The start, end, created, modified and overdue times are long and read 0 when unset, while
     * cancelTime is held as a String.
     */
    private long bookStartTime;

    private long bookEndTime;

    private String bookPersonName;

    /**
     * bookPersonGender is a CommonField like the status and the source, so its code comes from
     * getValue and its readable text from getDisplayName.
     */
    private CommonField bookPersonGender;

    private String bookPersonPhone;

    // 备注
    private String remark;

    /**
     * orderId, bookingNo, id and bookingId are four separate String identifiers; none is derived
     * from another here, so each must be set on its own.
     */
    private String orderId;

    private String bookingNo;

    // 来源
    private CommonField bookSource;

    private CommonField posType;

    private String deviceId;

    private long overdueTime;

    private CommonField performanceType;

    /**
     * saleEmp is an int and reads 0 when never set.
     */
    private int saleEmp;

    /**
     * bookingType, posType and performanceType are CommonField objects that stay null until set,
     * so a null check is needed before reading their value or display name.
     */
    private CommonField bookingType;

    private String name;

    private String cancelReason;

    /**
     * displayField and bookTable hold the lists given to their setters by reference and are null
     * until set.
     */
    private List<DisplayField> displayField;

    private String id;

    private String lastModifiedBy;

    private String createdBy;

    /**
     * lsVersion and posVersion are Strings, while bookOrderVersion is an int.
     */
    private String lsVersion;

    private long modifiedTime;

    /**
     * poiId is held as a String in this class.
     */
    private String poiId;

    private long createdTime;

    private String cancelTime;

    /**
     * $ is legal in Java identifiers, and the accessors keep the same spelling, so setSYS$META$URI
     * and getSYS$META$URI must be called exactly as written.
     */
    private String SYS$META$URI;

    private String bookingId;

    private String posVersion;

    private int bookOrderVersion;

    /**
     * extra is one free-form String, and any structure inside it is not parsed here.
     */
    private String extra;

    private List<BookTable> bookTable;

    /**
     * Setters here return void and overwrite the previous value with no checks, so a null argument
     * simply clears the field.
     */
    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setBookEndTime(long bookEndTime) {
        this.bookEndTime = bookEndTime;
    }

    public long getBookEndTime() {
        return bookEndTime;
    }

    public void setBookOrderVersion(int bookOrderVersion) {
        this.bookOrderVersion = bookOrderVersion;
    }

    public int getBookOrderVersion() {
        return bookOrderVersion;
    }

    public void setPosVersion(String posVersion) {
        this.posVersion = posVersion;
    }

    public String getPosVersion() {
        return posVersion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setSYS$META$URI(String SYS$META$URI) {
        this.SYS$META$URI = SYS$META$URI;
    }

    public String getSYS$META$URI() {
        return SYS$META$URI;
    }

    public void setPerformanceType(CommonField performanceType) {
        this.performanceType = performanceType;
    }

    public CommonField getPerformanceType() {
        return performanceType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setPosType(CommonField posType) {
        this.posType = posType;
    }

    public CommonField getPosType() {
        return posType;
    }

    public void setSaleEmp(int saleEmp) {
        this.saleEmp = saleEmp;
    }

    public int getSaleEmp() {
        return saleEmp;
    }

    public void setBookingType(CommonField bookingType) {
        this.bookingType = bookingType;
    }

    public CommonField getBookingType() {
        return bookingType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setOverdueTime(long overdueTime) {
        this.overdueTime = overdueTime;
    }

    public long getOverdueTime() {
        return overdueTime;
    }

    public void setBookPersonPhone(String bookPersonPhone) {
        this.bookPersonPhone = bookPersonPhone;
    }

    public String getBookPersonPhone() {
        return bookPersonPhone;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setBookPersonName(String bookPersonName) {
        this.bookPersonName = bookPersonName;
    }

    public String getBookPersonName() {
        return bookPersonName;
    }

    public void setBookStatus(CommonField bookStatus) {
        this.bookStatus = bookStatus;
    }

    public CommonField getBookStatus() {
        return bookStatus;
    }

    public void setLsVersion(String lsVersion) {
        this.lsVersion = lsVersion;
    }

    public String getLsVersion() {
        return lsVersion;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setBookTable(List<BookTable> bookTable) {
        this.bookTable = bookTable;
    }

    public List<BookTable> getBookTable() {
        return bookTable;
    }

    public void setBookPersonGender(CommonField bookPersonGender) {
        this.bookPersonGender = bookPersonGender;
    }

    public CommonField getBookPersonGender() {
        return bookPersonGender;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookStartTime(long bookStartTime) {
        this.bookStartTime = bookStartTime;
    }

    public long getBookStartTime() {
        return bookStartTime;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Returns the cancel time as the String it was given, without parsing it into a number.
     */
    public String getCancelTime() {
        return cancelTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setBookTableNum(int bookTableNum) {
        this.bookTableNum = bookTableNum;
    }

    public int getBookTableNum() {
        return bookTableNum;
    }

    public void setDisplayField(List<DisplayField> displayField) {
        this.displayField = displayField;
    }

    public List<DisplayField> getDisplayField() {
        return displayField;
    }

    public void setBookDinePersonNum(int bookDinePersonNum) {
        this.bookDinePersonNum = bookDinePersonNum;
    }

    public int getBookDinePersonNum() {
        return bookDinePersonNum;
    }

    public void setBookSource(CommonField bookSource) {
        this.bookSource = bookSource;
    }

    public CommonField getBookSource() {
        return bookSource;
    }

    /**
     * Pairs a raw value with the text meant for display; both are Strings and null until set.
     */
    @Keep
    public static class CommonField {
        private String value;

        private String displayName;

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * A name and value pair kept as Strings; the outer class holds a list of these in
     * displayField.
     */
    @Keep
    public static class DisplayField {
        private String name;

        private String value;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One entry of the bookTable list, with a long id that is 0 until set and its own SYS$META$URI
     * field, separate from the outer one.
     */
    @Keep
    public static class BookTable {
        private long id;

        private String SYS$META$URI;

        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public void setSYS$META$URI(String SYS$META$URI) {
            this.SYS$META$URI = SYS$META$URI;
        }

        public String getSYS$META$URI() {
            return SYS$META$URI;
        }
    }
}
