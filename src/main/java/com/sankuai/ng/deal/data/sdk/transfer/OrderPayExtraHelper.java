/*
 * Turns the extra string stored on a pay record into a typed object, with one class for each kind
 * of pay, all built on a base class that holds firstLevelCode. Each parse method returns null when
 * StringUtils.isEmpty reports the input as empty. Otherwise it returns whatever GsonUtils.fromJson
 * yields for the target class, so callers must handle a null result. parseBasePayInfo also
 * requires a non-empty firstLevelCode. isMemberPay2 and isMemberPointPay2 parse the string and
 * then apply an amount test from the parsed object. No state is shared, so the methods can be
 * called in any order.
 */
package com.sankuai.ng.deal.data.sdk.transfer;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;

public final class OrderPayExtraHelper {

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    /**
     * The private constructor and the final class mean no instance or subclass can exist, so
     * everything is reached through the static methods.
     */
    private OrderPayExtraHelper() {
    }

    //提取基础字段firstLevelCode，为空时返回null
    public static BasePayInfoExtra parseBasePayInfo(String extraStr) {
        // This early return means GsonUtils is never called for empty input, and the method
        // returns the same null as when the code is missing.
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        // The parse target is the base class, so only firstLevelCode is read here, whatever other
        // keys the string carries.
        BasePayInfoExtra basePayInfo = GsonUtils.fromJson(extraStr, BasePayInfoExtra.class);
        // Both tests must pass. If the parse gives no object, or gives one whose firstLevelCode is
        // empty, the result is null. For example, an extra whose firstLevelCode is an empty string
        // returns null, exactly as an empty input would, so callers cannot tell the two cases
        // apart.
        if (basePayInfo != null && !StringUtils.isEmpty(basePayInfo.getFirstLevelCode())) {
            return basePayInfo;
        }
        return null;
    }

    //解析团购券支付的额外信息
    public static CouponExtra parseCoupon(String extraStr) {
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        // Unlike parseBasePayInfo, nothing is checked after parsing. A CouponExtra with an empty
        // firstLevelCode or zero amounts is still returned as it is.
        return GsonUtils.fromJson(extraStr, CouponExtra.class);
    }

    /**
     * Returns the parsed member stored-value extra without checking any field. Use isMemberPay2
     * when the question is whether money was actually taken.
     */
    public static MemberPayExtra parseMemberPay(String extraStr) {
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        return GsonUtils.fromJson(extraStr, MemberPayExtra.class);
    }

    //会员储值，判断opay 是否是会员支付
    public static boolean isMemberPay2(String opayExtraStr) {
        // Reuses parseMemberPay, so empty input gives null here and ends as false.
        MemberPayExtra payExtra = parseMemberPay(opayExtraStr);
        // The null check comes first, so a missing extra reads as "not member pay" rather than
        // throwing. For example, depositMoney 0 and giftMoney 300 gives true, while depositMoney 0
        // and giftMoney 0 gives false.
        return payExtra != null && payExtra.isMemberPay();
    }

    //判断opay 是否是积分支付
    public static boolean isMemberPointPay2(String opayExtraStr) {
        // Goes through parseMemberPoint, so the same empty-input rule leads to false.
        MemberPointExtra pointExtra = parseMemberPoint(opayExtraStr);
        // True only when the parse gives an object and its pointNum is above zero. For example,
        // pointNum 20 gives true, while 0 or a negative value gives false.
        return pointExtra != null && pointExtra.isMemberPointPay();
    }

    /**
     * Same pattern as parseMemberPay: no field check, and null for empty input or when the parse
     * gives nothing.
     */
    public static MemberPointExtra parseMemberPoint(String extraStr) {
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        return GsonUtils.fromJson(extraStr, MemberPointExtra.class);
    }

    /**
     * Returns the on-account extra as parsed. Because the balance and hasPassword fields are
     * primitives, any value not set by the parse stays at zero rather than null.
     */
    public static OnAccountExtra parseOnAccount(String extraStr) {
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        return GsonUtils.fromJson(extraStr, OnAccountExtra.class);
    }

    /**
     * Returns the deposit extra as parsed. Its fields cover both the deposit itself and the state
     * of its refund.
     */
    public static DepositpayExtra parseDeposit(String extraStr) {
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        return GsonUtils.fromJson(extraStr, DepositpayExtra.class);
    }

    /**
     * Returns the online-pay extra as parsed, with no check on the device fields.
     */
    public static OnlinePayExtra parseOnlinePay(String extraStr) {
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        return GsonUtils.fromJson(extraStr, OnlinePayExtra.class);
    }

    /**
     * Returns the gift-card extra as parsed. This type has no helper that tests its money fields,
     * unlike MemberPayExtra.
     */
    public static GiftCardPayExtra parseGiftCardPay(String extraStr) {
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        return GsonUtils.fromJson(extraStr, GiftCardPayExtra.class);
    }

    /**
     * Returns the offline-pay extra as parsed, with no field check.
     */
    public static OfflinePayExtra parseOfflinePay(String extraStr) {
        if (StringUtils.isEmpty(extraStr)) {
            return null;
        }
        return GsonUtils.fromJson(extraStr, OfflinePayExtra.class);
    }

    /**
     * Common base for every extra type here. It holds only firstLevelCode, which is the one field
     * parseBasePayInfo checks.
     */
    public static class BasePayInfoExtra implements Serializable {

        /**
         * Package-private, so subclasses and other code in this package can read and write it
         * directly as well as through the accessors.
         */
        String firstLevelCode;


        public String getFirstLevelCode() {
            return firstLevelCode;
        }

        public void setFirstLevelCode(String firstLevelCode) {
            this.firstLevelCode = firstLevelCode;
        }

        @Override
        public String toString() {
            // The label printed is "PayInfoExtra", not the class name, which matters when
            // searching logs for this text.
            return "PayInfoExtra{" +
                    "firstLevelCode=" + firstLevelCode +
                    '}';
        }
    }

    /**
     * Holds the offline-pay extra. Like most subclasses here, it declares its own receiptFlag and
     * strikeCount instead of taking them from the base, so a reference of the base type cannot
     * reach them.
     */
    public static class OfflinePayExtra extends BasePayInfoExtra implements Serializable  {
        //小票状态
        private int receiptFlag;
        /**
         * Declared separately in each subclass that has it. Seven of the eight subclasses carry
         * this field; DepositpayExtra does not.
         */
        private int strikeCount;
        /**
         * A long, unlike the int counters beside it, so getters and setters must keep the long
         * type to avoid narrowing.
         */
        private long templateId;
        private int typeCode;
        private boolean canChange;
        /**
         * The field is named isOffline, but its setter is setOffline and its getter is
         * isOffline(). Anything that pairs accessors to fields by name has to account for this.
         */
        private boolean isOffline;

        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        public int getStrikeCount() {
            return strikeCount;
        }

        public void setStrikeCount(int strikeCount) {
            this.strikeCount = strikeCount;
        }

        public long getTemplateId() {
            return templateId;
        }

        public void setTemplateId(long templateId) {
            this.templateId = templateId;
        }

        public int getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(int typeCode) {
            this.typeCode = typeCode;
        }

        public boolean isCanChange() {
            return canChange;
        }

        public void setCanChange(boolean canChange) {
            this.canChange = canChange;
        }

        public boolean isOffline() {
            return isOffline;
        }

        /**
         * The parameter offline is assigned to the isOffline field; the assignment needs no this
         * because the names differ.
         */
        public void setOffline(boolean offline) {
            isOffline = offline;
        }

        @Override
        public String toString() {
            // Lists only the six fields this class declares. The inherited firstLevelCode is not
            // part of the text.
            return "OfflinePayExtra{" +
                    "receiptFlag=" + receiptFlag +
                    ", strikeCount=" + strikeCount +
                    ", templateId=" + templateId +
                    ", typeCode=" + typeCode +
                    ", canChange=" + canChange +
                    ", isOffline=" + isOffline +
                    '}';
        }
    }

    /**
     * Holds the same deposit and gift money pair as MemberPayExtra, plus the card's id and number.
     * It has no isMemberPay-style test, so callers compare the amounts themselves.
     */
    public static class GiftCardPayExtra extends BasePayInfoExtra implements Serializable {
        /**
         * Money is held as a long, and the class does no arithmetic on it.
         */
        private long depositMoney;
        private long giftMoney;

        //小票状态
        private int receiptFlag;
        private int strikeCount;

        /**
         * giftCardId is a numeric long, while giftCardNo on the next line is a string, so the two
         * can differ and are kept apart.
         */
        private long giftCardId;
        private String giftCardNo;

        public long getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(long depositMoney) {
            this.depositMoney = depositMoney;
        }

        public long getGiftMoney() {
            return giftMoney;
        }

        public void setGiftMoney(long giftMoney) {
            this.giftMoney = giftMoney;
        }

        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        public int getStrikeCount() {
            return strikeCount;
        }

        public void setStrikeCount(int strikeCount) {
            this.strikeCount = strikeCount;
        }

        public long getGiftCardId() {
            return giftCardId;
        }

        public void setGiftCardId(long giftCardId) {
            this.giftCardId = giftCardId;
        }

        public String getGiftCardNo() {
            return giftCardNo;
        }

        public void setGiftCardNo(String giftCardNo) {
            this.giftCardNo = giftCardNo;
        }

        @Override
        public String toString() {
            // The text prints giftCardNo in quotes, so a null number shows as 'null'. Numeric
            // fields are printed bare. firstLevelCode is left out.
            return "GiftCardPayExtra{" +
                    "depositMoney=" + depositMoney +
                    ", giftMoney=" + giftMoney +
                    ", receiptFlag=" + receiptFlag +
                    ", strikeCount=" + strikeCount +
                    ", giftCardId=" + giftCardId +
                    ", giftCardNo='" + giftCardNo + '\'' +
                    '}';
        }
    }

    /**
     * Holds the online-pay extra: two device strings plus the receipt fields.
     */
    public static class OnlinePayExtra extends BasePayInfoExtra implements Serializable {
        /**
         * Both device values are strings and are never parsed or checked here.
         */
        private String b2cDeviceType;
        private String b2cDeviceId;
        //小票状态
        private int receiptFlag;
        private int strikeCount;

        public String getB2cDeviceType() {
            return b2cDeviceType;
        }

        public void setB2cDeviceType(String b2cDeviceType) {
            this.b2cDeviceType = b2cDeviceType;
        }

        public String getB2cDeviceId() {
            return b2cDeviceId;
        }

        public void setB2cDeviceId(String b2cDeviceId) {
            this.b2cDeviceId = b2cDeviceId;
        }

        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        public int getStrikeCount() {
            return strikeCount;
        }

        public void setStrikeCount(int strikeCount) {
            this.strikeCount = strikeCount;
        }

        @Override
        public String toString() {
            // Prints the four declared fields. The string fields are quoted, and the inherited
            // firstLevelCode is left out.
            return "OnlinePayExtra{" +
                    "b2cDeviceType='" + b2cDeviceType + '\'' +
                    ", b2cDeviceId='" + b2cDeviceId + '\'' +
                    ", receiptFlag=" + receiptFlag +
                    ", strikeCount=" + strikeCount +
                    '}';
        }
    }

    /**
     * Holds the deposit extra, the widest type here with fifteen fields. It covers the deposit's
     * identity and customer, its pay type, and its refund, and unlike the other subclasses it has
     * no receiptFlag or strikeCount.
     */
    public static class DepositpayExtra extends BasePayInfoExtra implements Serializable {
        private long balance;
        private long depositId;
        private String customerMobile;
        private String customerName;
        private String depositNo;
        /**
         * A long, so any time value is kept at full width. The class neither reads nor converts
         * it.
         */
        private long createTime;
        private int payTypeId;
        private String payTypeName;
        /**
         * refundAmount is a long, kept apart from balance. Nothing here relates the two values.
         */
        private long refundAmount;
        /**
         * refundWay, refundStatus and payExceptionType are plain ints whose codes are not defined
         * in this class.
         */
        private int refundWay;
        private int refundStatus;
        private String refundTradeNo;
        private String refundFailedReason;
        private int payExceptionType;
        private String paperNo;

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public long getDepositId() {
            return depositId;
        }

        public void setDepositId(long depositId) {
            this.depositId = depositId;
        }

        public String getDepositNo() {
            return depositNo;
        }

        public void setDepositNo(String depositNo) {
            this.depositNo = depositNo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getPayTypeId() {
            return payTypeId;
        }

        public void setPayTypeId(int payTypeId) {
            this.payTypeId = payTypeId;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public long getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(long refundAmount) {
            this.refundAmount = refundAmount;
        }

        public int getRefundWay() {
            return refundWay;
        }

        public void setRefundWay(int refundWay) {
            this.refundWay = refundWay;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundTradeNo() {
            return refundTradeNo;
        }

        public void setRefundTradeNo(String refundTradeNo) {
            this.refundTradeNo = refundTradeNo;
        }

        public String getRefundFailedReason() {
            return refundFailedReason;
        }

        public void setRefundFailedReason(String refundFailedReason) {
            this.refundFailedReason = refundFailedReason;
        }

        public int getPayExceptionType() {
            return payExceptionType;
        }

        public void setPayExceptionType(int payExceptionType) {
            this.payExceptionType = payExceptionType;
        }

        public String getPaperNo() {
            return paperNo;
        }

        public void setPaperNo(String paperNo) {
            this.paperNo = paperNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public void setCustomerMobile(String customerMobile) {
            this.customerMobile = customerMobile;
        }

        @Override
        public String toString() {
            // Prints all fifteen declared fields. refundFailedReason is printed without quotes,
            // unlike the other string fields.
            return "DepositpayExtra{" +
                    "balance=" + balance +
                    ", depositId=" + depositId +
                    ", customerMobile='" + customerMobile + '\'' +
                    ", customerName='" + customerName + '\'' +
                    ", depositNo='" + depositNo + '\'' +
                    ", createTime=" + createTime +
                    ", payTypeId=" + payTypeId +
                    ", payTypeName='" + payTypeName + '\'' +
                    ", refundAmount=" + refundAmount +
                    ", refundWay=" + refundWay +
                    ", refundStatus=" + refundStatus +
                    ", refundTradeNo='" + refundTradeNo + '\'' +
                    ", refundFailedReason=" + refundFailedReason +
                    ", payExceptionType=" + payExceptionType +
                    ", paperNo='" + paperNo + '\'' +
                    '}';
        }
    }

    /**
     * Holds the on-account extra: the account holder, the enterprise and its balance, the password
     * marker, and the receipt fields.
     */
    public static class OnAccountExtra extends BasePayInfoExtra implements Serializable {
        private String name;
        private int type;
        private String mobile;
        private String enterpriseName;

        private int receiptFlag;
        private int strikeCount;
        private long enterpriseId;
        private long balance;
        /**
         * An int rather than a boolean, so callers compare it against a code value instead of
         * testing it as true or false.
         */
        private int hasPassword;

        public int getHasPassword() {
            return hasPassword;
        }

        /**
         * The underscore parameter name makes no difference to the result; the value is stored in
         * hasPassword.
         */
        public void setHasPassword(int has_password) {
            this.hasPassword = has_password;
        }

        public long getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(long enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        public int getStrikeCount() {
            return strikeCount;
        }

        public void setStrikeCount(int strikeCount) {
            this.strikeCount = strikeCount;
        }

        @Override
        public String toString() {
            // Prints all nine declared fields, with the string fields in quotes; firstLevelCode is
            // left out.
            return "OnAccountExtra{" +
                    "name='" + name + '\'' +
                    ", type=" + type +
                    ", mobile='" + mobile + '\'' +
                    ", enterpriseName='" + enterpriseName + '\'' +
                    ", receiptFlag=" + receiptFlag +
                    ", strikeCount=" + strikeCount +
                    ", enterpriseId=" + enterpriseId +
                    ", balance=" + balance +
                    ", hasPassword=" + hasPassword +
                    '}';
        }
    }

    /**
     * Holds the member stored-value extra. Its deposit and gift amounts drive isMemberPay, which
     * isMemberPay2 uses.
     */
    public static class MemberPayExtra extends BasePayInfoExtra implements Serializable {
        private long depositMoney;
        private long giftMoney;

        //小票状态
        private int receiptFlag;
        private int strikeCount;

        public long getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(long depositMoney) {
            this.depositMoney = depositMoney;
        }

        public long getGiftMoney() {
            return giftMoney;
        }

        public void setGiftMoney(long giftMoney) {
            this.giftMoney = giftMoney;
        }

        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        public int getStrikeCount() {
            return strikeCount;
        }

        public void setStrikeCount(int strikeCount) {
            this.strikeCount = strikeCount;
        }

        /**
         * Either amount above zero is enough. For example, depositMoney 1000 and giftMoney 0 gives
         * true, while depositMoney -5 and giftMoney 0 gives false, because only strictly positive
         * values count.
         */
        public boolean isMemberPay() {
            return depositMoney > 0 || giftMoney > 0;
        }

        @Override
        public String toString() {
            return "MemberPayExtra{" +
                    "depositMoney=" + depositMoney +
                    ", giftMoney=" + giftMoney +
                    ", receiptFlag=" + receiptFlag +
                    ", strikeCount=" + strikeCount +
                    '}';
        }
    }

    /**
     * Holds the member points extra. pointNum drives isMemberPointPay, which isMemberPointPay2
     * uses.
     */
    public static class MemberPointExtra extends BasePayInfoExtra implements Serializable {
        /**
         * A long, compared only against zero in this class.
         */
        private long pointNum;

        //小票状态
        private int receiptFlag;
        private int strikeCount;

        public long getPointNum() {
            return pointNum;
        }

        public void setPointNum(long pointNum) {
            this.pointNum = pointNum;
        }

        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        public int getStrikeCount() {
            return strikeCount;
        }

        public void setStrikeCount(int strikeCount) {
            this.strikeCount = strikeCount;
        }

        /**
         * Strict comparison: pointNum 1 gives true, and 0 gives false.
         */
        public boolean isMemberPointPay() {
            return pointNum > 0;
        }

        @Override
        public String toString() {
            return "MemberPointExtra{" +
                    "pointNum=" + pointNum +
                    ", receiptFlag=" + receiptFlag +
                    ", strikeCount=" + strikeCount +
                    '}';
        }
    }

    /**
     * Holds the coupon extra: the codes, the deal's title and money values, the counts and pay
     * method, the receipt fields, and the external deal id.
     */
    public static class CouponExtra extends BasePayInfoExtra implements Serializable {
        private String couponCode;
        private String encryptedCode;
        private String verifyToken;
        private String dealTitle;
        /**
         * couponBuyPrice and dealValue are separate long amounts. Nothing here derives one from
         * the other.
         */
        private long couponBuyPrice;
        private long dealValue;
        /**
         * count is kept apart from the consumeCount field declared below, and the class never
         * compares the two.
         */
        private int count;
        private int payMethod;

        //小票状态
        private int receiptFlag;
        private int strikeCount;

        //已消费的套内券张数
        private int consumeCount;

        //团购所属的外部单号
        private String couponDealId;

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getEncryptedCode() {
            return encryptedCode;
        }

        public void setEncryptedCode(String encryptedCode) {
            this.encryptedCode = encryptedCode;
        }

        public String getVerifyToken() {
            return verifyToken;
        }

        public void setVerifyToken(String verifyToken) {
            this.verifyToken = verifyToken;
        }

        public String getDealTitle() {
            return dealTitle;
        }

        public void setDealTitle(String dealTitle) {
            this.dealTitle = dealTitle;
        }

        public long getCouponBuyPrice() {
            return couponBuyPrice;
        }

        public void setCouponBuyPrice(long couponBuyPrice) {
            this.couponBuyPrice = couponBuyPrice;
        }

        public long getDealValue() {
            return dealValue;
        }

        public void setDealValue(long dealValue) {
            this.dealValue = dealValue;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public int getReceiptFlag() {
            return receiptFlag;
        }

        public void setReceiptFlag(int receiptFlag) {
            this.receiptFlag = receiptFlag;
        }

        public int getStrikeCount() {
            return strikeCount;
        }

        public void setStrikeCount(int strikeCount) {
            this.strikeCount = strikeCount;
        }

        public void setConsumeCount(int consumeCount) {
            this.consumeCount = consumeCount;
        }

        public int getConsumeCount() {
            return consumeCount;
        }

        public String getCouponDealId() {
            return couponDealId;
        }

        public void setCouponDealId(String couponDealId) {
            this.couponDealId = couponDealId;
        }

        @Override
        public String toString() {
            // Prints all twelve declared fields; the inherited firstLevelCode is left out.
            return "CouponExtra{" +
                    "couponCode='" + couponCode + '\'' +
                    ", encryptedCode='" + encryptedCode + '\'' +
                    ", verifyToken='" + verifyToken + '\'' +
                    ", dealTitle='" + dealTitle + '\'' +
                    ", couponBuyPrice=" + couponBuyPrice +
                    ", dealValue=" + dealValue +
                    ", count=" + count +
                    ", payMethod=" + payMethod +
                    ", receiptFlag=" + receiptFlag +
                    ", strikeCount=" + strikeCount +
                    ", consumeCount=" + consumeCount +
                    ", couponDealId='" + couponDealId + '\'' +
                    '}';
        }
    }

}
