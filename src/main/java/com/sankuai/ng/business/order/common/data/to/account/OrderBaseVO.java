/*
 * Holds the header of one order as a plain mutable bean: identifiers, counts, amounts, timestamps,
 * operator, booking and pickup details, each in a private field with its own getter and setter. No
 * setter checks, converts or links one field to another, so a getter returns exactly what was last
 * set, and any consistency between fields is up to the code that fills the object. The amount
 * fields and most times are longs, while the business date and time are Strings that the class
 * never parses. The one derived accessor, getPickupNoWidthArea, joins pickupNo and areaName for
 * display. Fields never set keep the Java defaults 0, false or null.
 */
package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * The class declares no constructor, so Java supplies a public no-argument one and every field
 * starts at 0, false or null until a setter runs.
 */
@Keep
public class OrderBaseVO {

    /**
     * id and tableId are longs while tenantId and poiId below are ints, so copying a long
     * identifier into those fields needs an explicit narrowing cast.
     */
    private long id;
    private long tableId;
    private int tenantId;
    private int poiId;
    /**
     * localId is a String kept beside the long id; the class carries both and nothing here keeps
     * them in step.
     */
    private String localId;
    private int businessLine;
    private String orderNo;
    /**
     * type, businessType, status and the other int codes are raw numbers; there is no enum or
     * range check, so any int passed to a setter is stored.
     */
    private int type;
    private int businessType;
    /**
     * businessDate and businessTime are Strings that are never parsed here, so their format is
     * whatever the producer wrote, unlike the long timestamps such as orderTime.
     */
    private String businessDate;
    private int status;
    private int customerCount;
    private int tableCount;
    /**
     * The amount fields (amount, income, discount, receivable, payed, oddment, autoOddment,
     * balance, serviceFee, payExpense, and further down goodsTotalPrice and keepAmount) are
     * whole-number longs, and the class neither computes nor checks any relation among them.
     */
    private long amount;//总价
    private long income;//实收
    private long discount;//优惠
    private long receivable;//应收
    private long payed;//已支付
    private long oddment;//小费
    private long autoOddment;//系统抹零
    /**
     * Stored as an opaque String beside autoOddment; nothing here reads it to work out
     * autoOddment.
     */
    private String autoOddmentRule;
    private long balance;//找零
    private long orderTime;
    private long serviceFee;//餐盒费
    private long payExpense;//支出
    private int hasInvoice;
    /**
     * Its accessors are isPartRefund() and setPartRefund(), so bean tools that derive property
     * names from accessor names see a property called partRefund, not isPartRefund.
     */
    private boolean isPartRefund;
    private int adjustType;
    private String adjustReason;
    private String originalLocalId;//被加菜的原始订单号
    private int tableType;
    /**
     * orderVersion is stored as given; no setter here increments it when other fields change.
     */
    private int orderVersion;
    private int source;
    private String sourceName;
    private int unionType;
    private String parentLocalId;

    /**
     * vipCardId is a long, vipId an int and thirdVipCardId a String, so these references have
     * different types and cannot be compared without conversion.
     */
    private long vipCardId;

    //当前是 真实排班业务日
    private String businessTime;

    /**
     * checkoutTime, refundTime and cancelTime stay 0 until set, so a 0 can mean either that the
     * event never happened or that it was not filled in; the class offers no way to tell these
     * apart.
     */
    private long checkoutTime;
    private long refundTime;
    private long cancelTime;
    private String comment;
    /**
     * modifyTime is not touched by any other setter; it changes only when setModifyTime is called.
     */
    private long createdTime;
    private long modifyTime;
    private long syncTime;
    private String oddmentReason;//系统抹零原因
    private String tableComment;

    private String orgName;//机构名称
    private String poiName;
    private int vipId;
    private String userName;//会员姓名
    private String orderOperatorName;//下单人姓名
    private String orderOperatorNo;//下单人号码

    /**
     * userOrderTime and orderTime are separate longs, and neither setter touches the other.
     */
    private long userOrderTime;
    private String sellerName;
    private String bookName;
    private String bookPhone;
    /**
     * The codes in the comment are not enforced, so 0, the default, also appears when no booking
     * data was set.
     */
    private int bookGender;//1:先生 2:女士
    private String dcOrderNo;//易订外卖订单号

    /**
     * bookTime and bookStatus default to 0, as does bookGender, so an order without booking data
     * shows zeros here rather than null.
     */
    private long bookTime;
    private int bookStatus;
    private int strikeCount;//意外单标记违约次数
    /**
     * An int flag rather than a boolean; the class never reads or derives it itself.
     */
    private int haveAbnormalPay;
    /**
     * extra is an unparsed String; the class does not read any structure inside it.
     */
    private String extra;
    private String reservationBusinessTypeName;

    /**
     * areaName is read by getPickupNoWidthArea together with pickupNo; when it is empty that
     * method returns pickupNo alone.
     */
    private String areaName;

    /**
     * Not derived from any item list here; it holds only what a caller sets.
     */
    private long goodsTotalPrice;//菜品总金额

    /**
     * keepAmount and keepReason are set independently, and nothing ties a non-zero amount to a
     * reason.
     */
    private long keepAmount;
    private String keepReason;

    /**
     * cashier, creator and modifier are int ids, while cashierName, orderOperatorName and
     * orderOperatorNo are separate Strings; no setter updates a name when an id changes.
     */
    private int cashier;
    private String cashierName;
    private int posType;
    private int posVersion;
    private int creator;
    private int modifier;//最后一次操作人

    //记录取号方式
    private int pickup;

    /**
     * pickupType and pickup are two independent ints; setting one leaves the other unchanged.
     */
    private int pickupType;

    /**
     * 取单号
     */
    private String pickupNo;

    /**
     * 第三方券码
     */
    private String thirdVipCardId;

    /**
     * 是否手动下单
     * 0：非手动下单
     * 1：手动下单
     */
    private int manualOrder;

    /**
     * income_cal_status(收入分摊状态）：
     * 0：未参与分摊;
     * 1：待分摊;
     * 2：需重算;
     * 3：已分摊;
     */
    private int incomeCalStatus;

    /**
     * 取餐号
     */
    private String makeNo;

    /**
     * 菜品制作状态
     */
    private int makeStatus;

    public int getMakeStatus() {
        return makeStatus;
    }

    public void setMakeStatus(int makeStatus) {
        this.makeStatus = makeStatus;
    }

    public String getOddmentReason() {
        return oddmentReason;
    }

    public void setOddmentReason(String oddmentReason) {
        this.oddmentReason = oddmentReason;
    }

    public int getPickup() {
        return pickup;
    }

    public void setPickup(int pickup) {
        this.pickup = pickup;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public long getUserOrderTime() {
        return userOrderTime;
    }

    public void setUserOrderTime(long userOrderTime) {
        this.userOrderTime = userOrderTime;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public int getTableCount() {
        return tableCount;
    }

    public void setTableCount(int tableCount) {
        this.tableCount = tableCount;
    }

    public String getBookPhone() {
        return bookPhone;
    }

    public void setBookPhone(String bookPhone) {
        this.bookPhone = bookPhone;
    }

    public int getBookGender() {
        return bookGender;
    }

    public void setBookGender(int bookGender) {
        this.bookGender = bookGender;
    }

    public String getReservationBusinessTypeName() {
        return reservationBusinessTypeName;
    }

    public void setReservationBusinessTypeName(String reservationBusinessTypeName) {
        this.reservationBusinessTypeName = reservationBusinessTypeName;
    }

    public String getDcOrderNo() {
        return dcOrderNo;
    }

    public void setDcOrderNo(String dcOrderNo) {
        this.dcOrderNo = dcOrderNo;
    }

    public boolean isPartRefund() {
        return isPartRefund;
    }

    /**
     * The parameter has the same name as the field, so this.isPartRefund is needed to write the
     * field rather than reassign the parameter.
     */
    public void setPartRefund(boolean isPartRefund) {
        this.isPartRefund = isPartRefund;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getOriginalLocalId() {
        return originalLocalId;
    }

    public void setOriginalLocalId(String originalLocalId) {
        this.originalLocalId = originalLocalId;
    }

    public String getAdjustReason() {
        return adjustReason;
    }

    public void setAdjustReason(String adjustReason) {
        this.adjustReason = adjustReason;
    }

    public int getAdjustType() {
        return adjustType;
    }

    public void setAdjustType(int adjustType) {
        this.adjustType = adjustType;
    }

    public long getKeepAmount() {
        return keepAmount;
    }

    public void setKeepAmount(long keepAmount) {
        this.keepAmount = keepAmount;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public int getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(int businessLine) {
        this.businessLine = businessLine;
    }

    public int getHaveAbnormalPay() {
        return haveAbnormalPay;
    }

    public void setHaveAbnormalPay(int haveAbnormalPay) {
        this.haveAbnormalPay = haveAbnormalPay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * Only stores the value; income, discount and receivable are not recalculated, so a caller
     * that changes one amount must set the related ones itself.
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getReceivable() {
        return receivable;
    }

    public void setReceivable(long receivable) {
        this.receivable = receivable;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public long getOddment() {
        return oddment;
    }

    public void setOddment(long oddment) {
        this.oddment = oddment;
    }

    public long getAutoOddment() {
        return autoOddment;
    }

    public void setAutoOddment(long autoOddment) {
        this.autoOddment = autoOddment;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getCashier() {
        return cashier;
    }

    public void setCashier(int cashier) {
        this.cashier = cashier;
    }

    public int getPosType() {
        return posType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public int getPosVersion() {
        return posVersion;
    }

    public void setPosVersion(int posVersion) {
        this.posVersion = posVersion;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getPickupType() {
        return pickupType;
    }

    public void setPickupType(int pickupType) {
        this.pickupType = pickupType;
    }

    public String getPickupNo() {
        return pickupNo;
    }

    /**
     * Builds the pickup label with its area, recomputed on each call: pickupNo "A12" with areaName
     * "Hall" gives "A12(Hall)", and with an empty area the method returns pickupNo as is, which
     * may itself be null.
     */
    public String getPickupNoWidthArea() {
        // This empty check chooses between the plain and the combined form; the CharSequence cast
        // only fixes at compile time which isEmpty overload the call binds to.
        if (StringUtils.isEmpty((CharSequence) areaName)) {
            return pickupNo;
        }
        // When an area is present, pickupNo must not be null, because the StringBuilder(String)
        // constructor throws NullPointerException on a null argument.
        return new StringBuilder(pickupNo)
                .append("(")
                .append(areaName)
                .append(")")
                .toString();
    }

    /**
     * The next getPickupNoWidthArea call reflects the new value, since that method reads pickupNo
     * each time it runs.
     */
    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    public String getKeepReason() {
        return keepReason;
    }

    public void setKeepReason(String keepReason) {
        this.keepReason = keepReason;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderOperatorName() {
        return orderOperatorName;
    }

    public void setOrderOperatorName(String orderOperatorName) {
        this.orderOperatorName = orderOperatorName;
    }

    public String getOrderOperatorNo() {
        return orderOperatorNo;
    }

    public void setOrderOperatorNo(String orderOperatorNo) {
        this.orderOperatorNo = orderOperatorNo;
    }

    public long getVipCardId() {
        return vipCardId;
    }

    public void setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
    }

    public int getUnionType() {
        return unionType;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    public String getParentLocalId() {
        return parentLocalId;
    }

    public void setParentLocalId(String parentLocalId) {
        this.parentLocalId = parentLocalId;
    }

    public int getStrikeCount() {
        return strikeCount;
    }

    public void setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
    }

    public String getAutoOddmentRule() {
        return autoOddmentRule;
    }

    public void setAutoOddmentRule(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
    }

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public String getTableComment() {
        return tableComment;
    }

    public void setTableComment(String tableComment) {
        this.tableComment = tableComment;
    }

    public int getHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(int hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public long getBookTime() {
        return bookTime;
    }

    public void setBookTime(long bookTime) {
        this.bookTime = bookTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getPayExpense() {
        return payExpense;
    }

    public void setPayExpense(long payExpense) {
        this.payExpense = payExpense;
    }

    public long getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Changing the area changes what getPickupNoWidthArea returns, and an empty value switches it
     * back to the plain pickupNo.
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setThirdVipCardId(String thirdVipCardId) {
        this.thirdVipCardId = thirdVipCardId;
    }

    public String getThirdVipCardId() {
        return thirdVipCardId;
    }

    public int getManualOrder() {
        return manualOrder;
    }

    /**
     * Accepts any int; nothing limits it to the two codes listed on the field.
     */
    public void setManualOrder(int manualOrder) {
        this.manualOrder = manualOrder;
    }

    public int getIncomeCalStatus() {
        return incomeCalStatus;
    }

    /**
     * Stores any int unchanged, including values outside the four codes listed on the field.
     */
    public void setIncomeCalStatus(int incomeCalStatus) {
        this.incomeCalStatus = incomeCalStatus;
    }

    public String getMakeNo() {
        return makeNo;
    }

    /**
     * makeNo is separate from pickupNo; getPickupNoWidthArea uses only pickupNo, never makeNo.
     */
    public void setMakeNo(String makeNo) {
        this.makeNo = makeNo;
    }
}
