/*
 * Holds one reservation record and turns its raw fields into display strings. The bizType field
 * picks the path. When bizType equals BookBizTypeEnum.HELD's biz type, customer text comes from
 * the holder name. Otherwise it comes from customer name, gender and a masked phone, in a list
 * style and a waiter style that differ in name length and markers. Other helpers format meal time
 * with a weekday label, the deposit, and party and table counts. Every formatter reads the current
 * field values at call time, so the setters must run before these strings are built.
 */
package com.sankuai.ng.tablemodel.bean.mvpreservation;

import android.support.annotation.Keep;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.enums.BookBizTypeEnum;
import com.sankuai.ng.utils.MaskUtils;

@Keep
public class BookingBaseVO {
    /**
     * 预订单ID
     */
    private long bookingId;
    /**
     * 交易配置的业务方式
     */
    private int bizType;
    /**
     * 预订来源类型
     */
    private int channel;
    /**
     * 第三方预订单号
     */
    private String externalNo;
    /**
     * 预订单状态
     */
    private int status;
    /**
     * 预订日期
     */
    private long bookingDate;
    /**
     * 姓名
     */
    private String customerName;
    /**
     * 是否是遮掩
     */
    private boolean phoneNoMasked;
    /**
     * 手机号
     */
    private String phoneNo;
    /**
     * 性别，1 显示为女士，其余显示为先生
     */
    private int gender;
    /**
     * 顾客数
     */
    private int customerCount;
    /**
     * 用餐类型
     */
    private String mealType;
    /**
     * 时间段名称
     */
    private String mealSegName;
    /**
     * 留位人id
     */
    private long holderId;
    /**
     * 留位人名称
     */
    private String holderName;
    /**
     * 桌数
     */
    private int tableCount;
    /**
     * 备注说明
     */
    private String remark;
    /**
     * 会员ID
     */
    private long memberId;
    /**
     * 用餐时间
     */
    private long mealAt;
    /**
     * 桌位总量的总和
     */
    private int actualTableCount;
    /**
     * 多桌并台标记
     */
    private boolean joint;
    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * 修改时间
     */
    private long modifiedTime;

    /**
     * 接收人ID 当前接收人
     */
    private long acceptorId;

    /**
     * 接收人名称
     */
    private String acceptorName;

    /**
     * 修改人名称
     */
    private String modifierName;

    /**
     * 预结单标记
     */
    private boolean mealChecked;

    /**
     * 创建人ID
     */
    private long creatorId;
    /**
     * 创建人名称
     */
    private String creatorName;
    /**
     * 预订附加参数
     */
    private BookingExtraTO extra;

    /**
     * 是否点单
     */
    private boolean ordered;
    /**
     * 预订金消费总额
     */
    private long totalDepositAmount;

    public long getBookingId() {
        return bookingId;
    }

    public void setBookingId(long bookingId) {
        this.bookingId = bookingId;
    }


    /**
     * Compares bizType with the HELD value. A match gives the holder text ending in 留. Any other
     * bizType, including 0 when it was never set, gives the customer text with the 订 marker.
     */
    public String getCustomInfo() {
        if (bizType == BookBizTypeEnum.HELD.getBizType()) {
            return getHeldCustomerInfo();
        } else {
            return getBookingCustomerInfo();
        }
    }

    /**
     * Makes the same bizType choice as getCustomInfo, but picks the waiter variants. These drop
     * the 订 and 留 markers and let names run to five characters instead of two.
     */
    public String getWaiterCustomInfo() {
        if (bizType == BookBizTypeEnum.HELD.getBizType()) {
            return getWaiterHeldCustomerInfo();
        } else {
            return getWaiterBookCustomerInfo();
        }
    }

    /**
     * 获取顾客信息
     */
    private String getBookingCustomerInfo() {
        String genderString;
        if (gender == 1) {
            genderString = "女士";
        } else {
            genderString = "先生";
        }

        // Local copies shadow the fields, so masking and truncation change only the returned text
        // and never the stored phoneNo or customerName.
        String phoneNo = this.phoneNo;
        String customerName = this.customerName;
        // Masking runs for any non-empty phoneNo. The masked form comes entirely from
        // MaskUtils.maskNumber.
        if (!StringUtils.isEmpty(phoneNo)) {
            phoneNo = MaskUtils.maskNumber(phoneNo);
        }

        // There are four outcomes: name and phone, name only, phone only, or "" when both are null
        // or empty. Example: customerName "Alice", gender 1 and a phone give "Al...女士 订 | "
        // followed by the masked phone.
        if (!StringUtils.isEmpty(customerName) && !StringUtils.isEmpty(phoneNo)) {
            // Names are cut only in the name-and-phone case and only when longer than two
            // characters. The name-only branch keeps the full name.
            if (customerName.length() > 2) {
                customerName = customerName.substring(0, 2) + "...";
            }
            return String.format("%s%s 订 | %s", customerName, genderString, phoneNo);
        } else if (!StringUtils.isEmpty(customerName)) {
            return String.format("%s%s 订", customerName, genderString);
        } else if (!StringUtils.isEmpty(phoneNo)) {
            return phoneNo;
        } else {
            return "";
        }
    }

    /**
     * 服务员获取顾客信息
     */
    private String getWaiterBookCustomerInfo() {
        String genderString;
        if (gender == 1) {
            genderString = "女士";
        } else {
            genderString = "先生";
        }

        String phoneNo = this.phoneNo;
        String customerName = this.customerName;
        if (!StringUtils.isEmpty(phoneNo)) {
            phoneNo = MaskUtils.maskNumber(phoneNo);
        }

        // Uses the same four-way logic as getBookingCustomerInfo, with a five-character cut and no
        // 订 marker. Example: "Jonathan" with gender 0 and a phone gives "Jonat...先生 | " followed
        // by the masked phone.
        if (!StringUtils.isEmpty(customerName) && !StringUtils.isEmpty(phoneNo)) {
            if (customerName.length() > 5) {
                customerName = customerName.substring(0, 5) + "...";
            }
            return String.format("%s%s | %s", customerName, genderString, phoneNo);
        } else if (!StringUtils.isEmpty(customerName)) {
            return String.format("%s%s", customerName, genderString);
        } else if (!StringUtils.isEmpty(phoneNo)) {
            return phoneNo;
        } else {
            return "";
        }
    }

    /**
     * 服务员获取留位人信息
     */
    private String getWaiterHeldCustomerInfo() {
        // Returns the holder name unchanged, with no 留 suffix. A null or empty name gives "".
        if (!StringUtils.isEmpty(holderName)) {
            return String.format("%s", holderName);
        } else {
            return "";
        }
    }

    /**
     * 获取留位人信息
     */
    private String getHeldCustomerInfo() {
        // Appends " 留" to a non-empty holder name, so "Sam" gives "Sam 留". A null or empty name
        // gives "".
        if (!StringUtils.isEmpty(holderName)) {
            return String.format("%s 留", holderName);
        } else {
            return "";
        }
    }

    /**
     * 获取订金
     */
    public String getBookingMoney() {
        // A zero deposit returns "" so the caller gets nothing to show. Any other amount, negative
        // included, is passed to MoneyUtils.formatYuanBoxed and placed after the 订金: label.
        if (totalDepositAmount == 0) {
            return "";
        }
        return String.format("订金:%s", MoneyUtils.formatYuanBoxed(totalDepositAmount));
    }

    /**
     * 获取用餐时间
     */
    public String getMealTime() {
        // Joins the label, the slash-style date and minute from DateUtils, the weekday label and
        // the meal segment name, with single spaces between them. The space after the weekday is
        // always appended, so the text ends in a space when mealSegName is null or empty.
        StringBuilder sb = new StringBuilder();
        sb.append("预订用餐时间: ");
        sb.append(DateUtils.formatSlashDateMinute(mealAt));
        sb.append(" ");
        sb.append(getWeekString(mealAt));
        sb.append(" ");
        if (!StringUtils.isEmpty(mealSegName)) {
            sb.append(mealSegName);
        }

        return sb.toString();
    }

    /**
     * 获取简短的时间
     */
    public String getShortMealTime() {
        // Builds month/day from two separate DateUtils calls, then adds hour and minute. Unlike
        // getMealTime, it shows no weekday and no meal segment.
        String currentDate = DateUtils.formatMonth(mealAt) + "/" + DateUtils.formatDayOfMonth(mealAt);
        return "预订用餐时间: " + currentDate + " " + DateUtils.formatHourMinute(mealAt);
    }

    /**
     * 获取预订ID
     */
    public String getBookingIdString() {
        // Appends the raw numeric id, so 1024 gives "预订单号: 1024".
        return "预订单号: " + bookingId;
    }

    /**
     * 获取顾客数
     */
    public String getCustomCount() {
        // %s prints the int in decimal, so 6 gives "预定人数: 6".
        return String.format("预定人数: %s", customerCount);
    }


    /**
     * 获取顾客数和台位数
     */
    public String getCustomAndTableCount() {
        // A held record with 0 or 1 tables shows only the head count. Every other case shows both
        // numbers. Example: 8 guests and 1 table give "预订人数/桌数: 8/1" for a booking, but "预定人数: 8"
        // for a held record.
        if (getBizType() == BookBizTypeEnum.HELD.getBizType() && tableCount < 2) {
            return getCustomCount();
        }
        return String.format("预订人数/桌数: %s/%s", customerCount, tableCount);
    }


    /**
     * mealAt feeds getMealTime, getShortMealTime and getWeekString. Each of them passes it to
     * DateUtils unchanged.
     */
    public void setMealAt(long mealAt) {
        this.mealAt = mealAt;
    }

    public long getMealAt() {
        return mealAt;
    }

    public int getBizType() {
        return bizType;
    }

    /**
     * Changing bizType switches getCustomInfo, getWaiterCustomInfo and getCustomAndTableCount
     * between the held and booking formats.
     */
    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getExternalNo() {
        return externalNo;
    }

    public void setExternalNo(String externalNo) {
        this.externalNo = externalNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public long getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(long bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public boolean isPhoneNoMasked() {
        return phoneNoMasked;
    }

    public void setPhoneNoMasked(boolean phoneNoMasked) {
        this.phoneNoMasked = phoneNoMasked;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }


    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public int getTableCount() {
        return tableCount;
    }

    public void setTableCount(int tableCount) {
        this.tableCount = tableCount;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(long acceptorId) {
        this.acceptorId = acceptorId;
    }

    public String getAcceptorName() {
        return acceptorName;
    }

    public void setAcceptorName(String acceptorName) {
        this.acceptorName = acceptorName;
    }

    public long getHolderId() {
        return holderId;
    }

    public void setHolderId(long holderId) {
        this.holderId = holderId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public int getActualTableCount() {
        return actualTableCount;
    }

    public void setActualTableCount(int actualTableCount) {
        this.actualTableCount = actualTableCount;
    }

    public boolean isJoint() {
        return joint;
    }

    public void setJoint(boolean joint) {
        this.joint = joint;
    }

    public boolean isMealChecked() {
        return mealChecked;
    }

    public void setMealChecked(boolean mealChecked) {
        this.mealChecked = mealChecked;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public BookingExtraTO getExtra() {
        return extra;
    }

    public void setExtra(BookingExtraTO extra) {
        this.extra = extra;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setMealSegName(String mealSegName) {
        this.mealSegName = mealSegName;
    }

    public String getMealSegName() {
        return mealSegName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public boolean isOrdered() {
        return ordered;
    }

    /**
     * A value of zero makes getBookingMoney return "".
     */
    public void setTotalDepositAmount(long totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    public long getTotalDepositAmount() {
        return totalDepositAmount;
    }

    /**
     * 获取星期
     */
    private String getWeekString(long timeStamp) {
        String weekString = "";
        // Each DateUtils.getDayOfWeek result from 1 to 7 picks one of seven fixed labels. Any
        // other value leaves the result as "".
        int weekNum = DateUtils.getDayOfWeek(timeStamp);

        switch (weekNum) {
            case 1:
                weekString = "\u661f\u671f\u65e5";
                break;
            case 2:
                weekString = "\u661f\u671f\u4e00";
                break;
            case 3:
                weekString = "\u661f\u671f\u4e8c";
                break;
            case 4:
                weekString = "\u661f\u671f\u4e09";
                break;
            case 5:
                weekString = "\u661f\u671f\u56db";
                break;
            case 6:
                weekString = "\u661f\u671f\u4e94";
                break;
            case 7:
                weekString = "\u661f\u671f\u516d";
                break;
            default:
                break;
        }
        return weekString;
    }
}
