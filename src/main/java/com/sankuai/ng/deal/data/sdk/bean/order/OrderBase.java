/*
 * Holds one order's state as plain mutable fields: identity and numbers, status values, member and
 * pickup details, table and area, amounts and timestamps kept as longs, and comma-separated
 * campaign ID lists. The three-argument constructor fills status, business type and type, reads
 * order and creation time from TimeManager2, and reads the device ID from UserCenter2. The
 * no-argument constructor leaves every field at its Java default apart from the NORMAL union type.
 * Most members only store and return values. A few derive results from shared fields: the
 * business-type tests, isLocked, the pickup and table display names, and the campaign ID merge.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.consants.enums.ManualOrderTypeEnum;
import com.sankuai.ng.consants.enums.PickupEnum;
import com.sankuai.ng.consants.enums.VipLoginSourceEnum;
import com.sankuai.sjst.rms.ls.order.bo.AbstractMealStandard;
import com.sankuai.sjst.rms.ls.order.bo.ShareGroup;
import com.sankuai.sjst.rms.ls.order.bo.SharedRelation;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPickupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.SourceOsEnum;

import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * Any field can be changed at any time through its setter, and nothing in the class checks that
 * related fields agree, for example status against showStatus or autoOddment against
 * audoOddmentAmount. Several accessor names differ from their fields, such as getTableAreaName for
 * areaName, getUnionType for mUnionType and getManualOrderEnum for manualOrder, so search by field
 * as well as by accessor name when tracing a value.
 */
public class OrderBase {

    /**
     * 订单唯一Id
     */
    private String orderId;
    /**
     * 修改者(创建订单/最后修改这个订单的信息)
     */
    private int modifier;
    /**
     * 订单来源（枚举值）
     */
    private OrderSourceEnum source;
    /**
     * 订单类型（枚举值）
     */
    private OrderTypeEnum type;
    /**
     * 会员ID
     */
    private long vipCardId;
    /**
     * 会员CardId
     */
    private String thirdVipCardId;
    /**
     * 第三方会员ID
     */
    private String thirdVipMemberId;
    /**
     * 会员登录类型
     */
    private int loginType;
    /**
     * 下单时间
     */
    private long orderTime;
    /**
     * 订单信息最新更新时间
     */
    private long modifyTime;
    /**
     * 订单创建时间
     */
    private long createdTime;
    /**
     * 自动抹零金额,单位分
     */
    private long autoOddment;
    /**
     * 结账时间
     */
    private long checkoutTime;
    /**
     * 已支付
     */
    private long payed;
    /**
     * 手动抹零,单位分
     */
    private long oddment;
    /**
     * 抹零原因
     */
    private String oddmentReason;
    /**
     * 外卖取餐号
     */
    private String pickupNo;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 退款操作者名称
     */
    private String refundName;
    /**
     * 退款理由
     */
    private String refundReason;
    /**
     * 取消操作者名称
     */
    private String cancelName;
    /**
     * 订单状态
     */
    private OrderStatusEnum status;
    /**
     * 订单的制作状态
     */
    private MakeStatusEnum makeStatus;
    /**
     * 会员名称
     */
    private String vipName;
    /**
     * 会员手机号
     */
    private String vipMobile;
    /**
     * 会员卡号
     */
    private String vipCardNo;
    /**
     * 配送内容
     */
    private PickupEnum pickup;
    /**
     * 配送联系人姓名
     */
    private String pickupContactName;
    /**
     * 配送联系人手机
     */
    private String pickupContactMobile;
    /**
     * 挂单原因
     */
    private String keepReason;
    /**
     * 收款员Id
     */
    private int cashier;
    /**
     * 收款员名称
     */
    private String cashierName;
    /**
     * 订单名称
     */
    private String orderName;
    /**
     * 订单金额
     */
    private long amount;
    /**
     * 订单下单人id
     */
    private int creator;
    /**
     * 退款时间
     */
    private long refundTime;
    /**
     * 应收款
     */
    private long receivable;
    /**
     * 取消时间
     */
    private long cancelTime;
    /**
     * 桌位ID
     */
    private long tableId;
    /**
     * 折扣原因
     */
    private String comment;
    /**
     * 订单业务类型
     */
    private OrderBusinessTypeEnum businessType;
    /**
     * 分股分组
     */
    private ShareGroup shareGroup;

    /**
     * Plain int read and written only through getShareTable and setShareTable and printed by
     * toString; the class gives its values no meaning.
     */
    private int shareTable;

    /**
     * 叫起数目
     */
    private int strikeCount;
    /**
     * 用餐人数
     */
    private int customerCount;
    /**
     * 取餐方式
     */
    private OrderPickupTypeEnum pickupType;
    /**
     * 满减提前基准价，单位分
     */
    private long reductionBasePrice;
    /**
     * 补单价格，单位分
     */
    private long changeOddment;
    /**
     * 会员价,单位分
     */
    private long memberAmount;
    /**
     * 未优惠的原始订单金额，单位分
     */
    private long goodsAmount;
    /**
     * 整单折扣金额,单位分
     */
    @Deprecated
    private long orderDiscountTotalPrice;
    /**
     * 订单的总优惠金额,单位分
     */
    @Deprecated
    private long goodsDiscountTotalPrice;
    /**
     * 自动抹零金额,单位分
     */
    private long audoOddmentAmount;
    /**
     * 联合收款类型
     */
    private OrderUnionTypeEnum mUnionType = OrderUnionTypeEnum.NORMAL;
    /**
     * 订单version
     */
    private int orderVersion;
    /**
     * 订单归属设备id
     */
    private int deviceId;
    /**
     * 发票类型
     */
    private int invoice;

    /**
     * income, expense, keepAmount and payExpense are long values with no unit stated here; the
     * class never derives them, so each is returned and printed exactly as last set, starting at
     * 0.
     */
    private long income;

    private long expense;

    private long keepAmount;

    private long payExpense;

    /**
     * 预点餐状态
     */
    private int bookStatus;
    /**
     * 预点餐时间
     */
    private long bookTime;
    /**
     * 商品优惠后原始总金额，单位分
     */
    private long goodsTotalPrice;

    private long tableAreaId;                   //桌位区域ID

    /**
     * Read by getTableAreaName and written by setTableAreaName rather than by accessors named
     * after the field; getPickupNoWidthArea appends it to the pickup number when it is non-empty.
     */
    private String areaName;                    //桌位区域名称

    /**
     * 收银计算标准
     */
    private AbstractMealStandard mealStandard;
    /**
     * 当前订单是强制收银还是非强制收银
     */
    private boolean isManadatoryHandled;

    /**
     * 营业日期
     */
    private long businessDate;
    /**
     * 锁台操作员 id 0-代表未锁台
     */
    private int lockTableOperatorId;

    /**
     * 是否换过台
     */
    private int isTransferTable;

    private int splitUnionOrder;

    /**
     * No unit is stated here, unlike goodsAmount and goodsTotalPrice, whose field comments give
     * cents; the class computes none of the three, so each holds whatever was last set.
     */
    private long goodsActualTotalPrice;

    private int showLabelStatus;

    /**
     * Kept apart from status: setting one never changes the other, so the status shown can differ
     * from the stored order status.
     */
    private OrderStatusEnum showStatus;

    public boolean isPartRefund() {
        return isPartRefund;
    }

    public void setPartRefund(boolean partRefund) {
        isPartRefund = partRefund;
    }

    /**
     * Declared after its accessors, which Java allows; under JavaBeans naming isPartRefund and
     * setPartRefund form a property called partRefund.
     */
    private boolean isPartRefund;

    public OrderStatusEnum getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(OrderStatusEnum showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Under JavaBeans naming this getter and its setter form a property called
     * hasUnconfirmedGoods; the same pattern holds for isHasUpdateCustomerCount below.
     */
    public boolean isHasUnconfirmedGoods() {
        return hasUnconfirmedGoods;
    }

    public void setHasUnconfirmedGoods(boolean hasUnconfirmedGoods) {
        this.hasUnconfirmedGoods = hasUnconfirmedGoods;
    }

    private boolean hasUnconfirmedGoods;

    public boolean isHasUpdateCustomerCount() {
        return hasUpdateCustomerCount;
    }

    public void setHasUpdateCustomerCount(boolean hasUpdateCustomerCount) {
        this.hasUpdateCustomerCount = hasUpdateCustomerCount;
    }

    private boolean hasUpdateCustomerCount;

    public String getAtomicChannel() {
        return atomicChannel;
    }

    public void setAtomicChannel(String atomicChannel) {
        this.atomicChannel = atomicChannel;
    }

    private String atomicChannel;

    public String getThirdVipMemberId() {
        return thirdVipMemberId;
    }

    public void setThirdVipMemberId(String thirdVipMemberId) {
        this.thirdVipMemberId = thirdVipMemberId;
    }

    public String getThirdVipCardId() {
        return thirdVipCardId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setThirdVipCardId(String thirdVipCardId) {
        this.thirdVipCardId = thirdVipCardId;
    }


    /**
     * 桌位类别
     */
    private int tableType;
    /**
     * 是否有异常支付
     */
    private boolean haveAbnormaPay;
    /**
     * 订单的操作人id
     */
    private int orderOperatorId;


    /**
     * 异常支付处理状态
     */
    private int abnormalProcessStatus;

    /**
     * getExtra returns this stored reference itself, so changes made through the returned object
     * affect this order.
     */
    private OrderExtra extra;
    /*获取订单Id*/
    public String getOrderId() {
        return orderId;
    }
    /*设置订单Id*/
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String tableComment;

    /*是否是正餐*/
    public boolean isDinner(){
        // Each of the three business-type tests compares enum constants by reference; when
        // businessType is null, or holds any other constant, all three return false.
        return businessType == OrderBusinessTypeEnum.DINNER;
    }

    /*是否是宴席单*/
    public boolean isBanquet(){
        return businessType == OrderBusinessTypeEnum.BANQUET;
    }

    /*是否是快餐*/
    public boolean isSnack(){
        return businessType == OrderBusinessTypeEnum.FAST_FOOD;
    }

    /**
     * 无参构造函数
     */
    public OrderBase() {

    }

    /**
     * Sets only the three given values plus orderTime, createdTime and deviceId; every other field
     * stays at its default, such as 0 amounts, null strings and the NORMAL union type, until a
     * setter runs.
     */
    public OrderBase(OrderStatusEnum status, OrderBusinessTypeEnum businessType, OrderTypeEnum type) {
        this.status = status;
        this.businessType = businessType;
        this.type = type;

        // orderTime and createdTime each take their own call to now() rather than sharing one
        // reading.
        orderTime = TimeManager2.getInstance().now();
        createdTime = TimeManager2.getInstance().now();
        // The device ID is read from UserCenter2 once, at construction, and stays until
        // setDeviceId replaces it.
        deviceId = UserCenter2.getInstance8().getDeviceId();
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public OrderSourceEnum getSource() {
        return source;
    }

    public void setSource(OrderSourceEnum source) {
        this.source = source;
    }

    public OrderTypeEnum getType() {
        return type;
    }

    /**
     * Returns the stored int as is; setTransferTable is its setter, and the class assigns no
     * meaning to particular values.
     */
    public int isTransferTable() {
        return isTransferTable;
    }

    public void setTransferTable(int transferTable) {
        isTransferTable = transferTable;
    }

    public void setType(OrderTypeEnum type) {
        this.type = type;
    }

    public long getVipCardId() {
        return vipCardId;
    }

    public void setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * autoOddment and audoOddmentAmount are two separate fields both described as the automatic
     * rounding amount in cents; neither accessor reads or updates the other, so each must be set
     * on its own.
     */
    public long getAutoOddment() {
        return autoOddment;
    }

    public void setAutoOddment(long autoOddment) {
        this.autoOddment = autoOddment;
    }

    public long getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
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

    public String getOddmentReason() {
        return oddmentReason;
    }

    public void setOddmentReason(String oddmentReason) {
        this.oddmentReason = oddmentReason;
    }

    /**
     * Separate from platformServiceFee further down; the class never adds the two together or to
     * any other amount.
     */
    private long  serviceFee; // 服务费

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * With areaName null or empty, as judged by Apache TextUtils.isEmpty, the bare pickupNo is
     * returned, even if null. Otherwise the area is added in parentheses: pickupNo A12 and
     * areaName Hall give A12(Hall), and a whitespace-only area still counts as present, giving
     * A12( ). When areaName is non-empty, pickupNo must be non-null, because the
     * StringBuilder(String) constructor rejects null.
     */
    public String getPickupNoWidthArea() {
        return TextUtils.isEmpty(areaName) ? pickupNo : new StringBuilder(pickupNo).append("(").append(areaName).append(")").toString();
    }

    public String getPickupNo() {
        return pickupNo;
    }

    /**
     * pickupNo feeds both getPickupNoWidthArea and the table-name fallback in getTableName, so
     * changing it can change what those two return.
     */
    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRefundName() {
        return refundName;
    }

    public void setRefundName(String refundName) {
        this.refundName = refundName;
    }

    public String getCancelName() {
        return cancelName;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }

    public OrderStatusEnum getStatus() {
        return status;
    }

    public void setStatus(OrderStatusEnum status) {
        this.status = status;
    }

    public MakeStatusEnum getMakeStatus() {
        return makeStatus;
    }

    public void setMakeStatus(MakeStatusEnum makeStatus) {
        this.makeStatus = makeStatus;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipMobile() {
        return vipMobile;
    }

    public void setVipMobile(String vipMobile) {
        this.vipMobile = vipMobile;
    }

    public String getVipCardNo() {
        return vipCardNo;
    }

    public void setVipCardNo(String vipCardNo) {
        this.vipCardNo = vipCardNo;
    }

    public PickupEnum getPickup() {
        return pickup;
    }

    public void setPickup(PickupEnum pickup) {
        this.pickup = pickup;
    }

    public String getPickupContactName() {
        return pickupContactName;
    }

    public void setPickupContactName(String pickupContactName) {
        this.pickupContactName = pickupContactName;
    }

    public String getPickupContactMobile() {
        return pickupContactMobile;
    }

    public void setPickupContactMobile(String pickupContactMobile) {
        this.pickupContactMobile = pickupContactMobile;
    }

    public String getKeepReason() {
        return keepReason;
    }

    public void setKeepReason(String keepReason) {
        this.keepReason = keepReason;
    }

    public int getCashier() {
        return cashier;
    }

    public void setCashier(int cashier) {
        this.cashier = cashier;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public long getAmount() {
        return amount;
    }

    public String getTableComment() {
        return tableComment;
    }

    public void setTableComment(String tableComment) {
        this.tableComment = tableComment;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public long getReceivable() {
        return receivable;
    }

    private String parentOrderId; // 父订单id

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    private String autoOddmentRule; // 自动抹零的规则

    public String getAutoOddmentRule() {
        return autoOddmentRule;
    }

    public void setAutoOddmentRule(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
    }

    public void setReceivable(long receivable) {
        this.receivable = receivable;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public OrderBusinessTypeEnum getBusinessType() {
        return businessType;
    }

    public int getShareTable() {
        return shareTable;
    }

    public void setShareTable(int shareTable) {
        this.shareTable = shareTable;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public long getExpense() {
        return expense;
    }

    public void setExpense(long expense) {
        this.expense = expense;
    }

    public OrderExtra getExtra() {
        return extra;
    }

    public void setExtra(OrderExtra extra) {
        this.extra = extra;
    }
    /**
     * isDinner, isBanquet and isSnack read this field on every call, so changing the business type
     * changes their results.
     */
    public void setBusinessType(OrderBusinessTypeEnum businessType) {
        this.businessType = businessType;
    }

    public int getStrikeCount() {
        return strikeCount;
    }

    public void setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public OrderPickupTypeEnum getPickupType() {
        return pickupType;
    }

    /**
     * getTableName falls back to pickupNo only for the TABLE and BRAND_NO pickup types, so this
     * setter decides whether that fallback applies.
     */
    public void setPickupType(OrderPickupTypeEnum pickupType) {
        this.pickupType = pickupType;
    }

    public long getReductionBasePrice() {
        return reductionBasePrice;
    }

    public void setReductionBasePrice(long reductionBasePrice) {
        this.reductionBasePrice = reductionBasePrice;
    }

    public long getChangeOddment() {
        return changeOddment;
    }

    public void setChangeOddment(long changeOddment) {
        this.changeOddment = changeOddment;
    }

    public long getMemberAmount() {
        return memberAmount;
    }

    public void setMemberAmount(long memberAmount) {
        this.memberAmount = memberAmount;
    }

    public long getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(long goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public long getOrderDiscountTotalPrice() {
        return orderDiscountTotalPrice;
    }

    public void setOrderDiscountTotalPrice(long orderDiscountTotalPrice) {
        this.orderDiscountTotalPrice = orderDiscountTotalPrice;
    }

    public int getShowLabelStatus() {
        return showLabelStatus;
    }

    public void setShowLabelStatus(int showLabelStatus) {
        this.showLabelStatus = showLabelStatus;
    }

    public long getGoodsDiscountTotalPrice() {
        return goodsDiscountTotalPrice;
    }

    public void setGoodsDiscountTotalPrice(long goodsDiscountTotalPrice) {
        this.goodsDiscountTotalPrice = goodsDiscountTotalPrice;
    }

    public long getAudoOddmentAmount() {
        return audoOddmentAmount;
    }

    public void setAudoOddmentAmount(long audoOddmentAmount) {
        this.audoOddmentAmount = audoOddmentAmount;
    }

    /**
     * mUnionType starts as OrderUnionTypeEnum.NORMAL from its initializer under both constructors,
     * so this returns non-null unless setUnionType was given null.
     */
    public OrderUnionTypeEnum getUnionType() {
        return mUnionType;
    }

    public void setUnionType(OrderUnionTypeEnum mUnionType) {
        this.mUnionType = mUnionType;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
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

    public long getKeepAmount() {
        return keepAmount;
    }

    public void setKeepAmount(long keepAmount) {
        this.keepAmount = keepAmount;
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

    public long getTableAreaId() {
        return tableAreaId;
    }

    public void setTableAreaId(long tableAreaId) {
        this.tableAreaId = tableAreaId;
    }

    public String getTableAreaName() {
        return areaName;
    }

    /**
     * Writes areaName, which getPickupNoWidthArea then shows in parentheses after the pickup
     * number.
     */
    public void setTableAreaName(String tableAreaName) {
        this.areaName = tableAreaName;
    }

    public boolean isManadatoryHandled() {
        return isManadatoryHandled;
    }

    public void setManadatoryHandled(boolean manadatoryHandled) {
        isManadatoryHandled = manadatoryHandled;
    }

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public AbstractMealStandard getMealStandard() {
        return mealStandard;
    }

    public void setMealStandard(AbstractMealStandard mealStandard) {
        this.mealStandard = mealStandard;
    }

    public int getLockTableOperatorId() {
        return lockTableOperatorId;
    }

    /**
     * isLocked reads this value directly, so setting 0 here makes isLocked return false.
     */
    public void setLockTableOperatorId(int lockTableOperatorId) {
        this.lockTableOperatorId = lockTableOperatorId;
    }

    /**
     * Only a positive operator ID counts as locked: 17 gives true, while the 0 that marks an
     * unlocked table and any negative value give false.
     */
    public boolean isLocked()
    {
        return lockTableOperatorId > 0;
    }

    public int getOrderOperatorId() {
        return orderOperatorId;
    }

    public void setOrderOperatorId(int orderOperatorId) {
        this.orderOperatorId = orderOperatorId;
    }

    private int boxChargeType;

    /**
     * 包装费类型
     */
    public int getBoxChargeType() {
        return boxChargeType;
    }

    /**
     * 包装费类型
     */
    public void setBoxChargeType(int boxChargeType) {
        this.boxChargeType = boxChargeType;
    }

    /**
     * 非完成状态的退款状态
     * */
    private int refundStatus;

    /**
     * Independent of status and refundTime; the class never updates it when those change.
     */
    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Separate from orderVersion; nothing in this class compares or syncs the two.
     */
    private int lsVersion;

    public int getLsVersion() {
        return lsVersion;
    }

    public void setLsVersion(int lsVersion) {
        this.lsVersion = lsVersion;
    }
    /**
     * 免折的活动ID;
     */
    private String notAutoApplyCampaignIds;

    /**
     * 免折的活动ID;
     */
    public String getNotAutoApplyCampaignIds() {
        // appendInvalidAutoApplyCampaign writes this string as each ID followed by a comma, for
        // example 3,12,. Anything stored through the setter should keep that form so later appends
        // can detect IDs already present.
        return notAutoApplyCampaignIds;
    }

    /**
     * 免折的活动ID;
     */
    public void setNotAutoApplyCampaignIds(String notAutoApplyCampaignIds) {
        this.notAutoApplyCampaignIds = notAutoApplyCampaignIds;
    }

    /**
     * 不检查时段的活动ID
     * */
    private String notCheckTimeCampaignIds;

    /**
     * Unlike notAutoApplyCampaignIds, this list has no append helper, so callers replace the whole
     * string through the setter.
     */
    public String getNotCheckTimeCampaignIds() {
        return notCheckTimeCampaignIds;
    }

    public void setNotCheckTimeCampaignIds(String notCheckTimeCampaignIds) {
        this.notCheckTimeCampaignIds = notCheckTimeCampaignIds;
    }

    public boolean isHaveAbnormaPay() {
        return haveAbnormaPay;
    }

    public void setHaveAbnormaPay(boolean haveAbnormaPay) {
        this.haveAbnormaPay = haveAbnormaPay;
    }

    /**
     * 追加不自动应用的活动ID，以逗号分隔
     */
    public void appendInvalidAutoApplyCampaign(List<Long> list) {
        // Starts from the stored IDs so new ones are appended after them rather than replacing
        // them. The list must be non-null, since the for-each loop dereferences it. For example,
        // stored 3,12, and list [2, 12] give 3,12,2, because 2 is absent and 12 is already
        // present.
        StringBuilder sb = new StringBuilder();
        String invalidIds = getNotAutoApplyCampaignIds();
        if (!StringUtils.isEmpty(invalidIds)) {
            sb.append(invalidIds);
        }
        // The snapshot is taken once before the loop, so the check only filters IDs stored before
        // this call. An ID repeated within the list, such as [5, 5] on an empty store, is appended
        // each time, giving 5,5,.
        String current = sb.toString();
        for (Long t : list) {
            // The test looks for the whole comma-separated entry, so a stored 12 does not hide 2.
            if (!("," + current).contains("," + t + ",")) {
                // The trailing comma added here is what lets a later call find this ID, since the
                // test adds a comma only in front of the stored text.
                sb.append(t);
                sb.append(",");
            }
        }
        // The builder is written back through the setter on every call, even when no ID was added.
        setNotAutoApplyCampaignIds(sb.toString());
    }

    private int poiId;

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public long getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(long businessDate) {
        this.businessDate = businessDate;
    }

    public int getSplitUnionOrder() {
        return splitUnionOrder;
    }

    public void setSplitUnionOrder(int splitUnionOrder) {
        this.splitUnionOrder = splitUnionOrder;
    }

    public int getAbnormalProcessStatus() {
        return abnormalProcessStatus;
    }

    public void setAbnormalProcessStatus(int abnormalProcessStatus) {
        this.abnormalProcessStatus = abnormalProcessStatus;
    }

    public long getGoodsActualTotalPrice() {
        return goodsActualTotalPrice;
    }

    public void setGoodsActualTotalPrice(long goodsActualTotalPrice) {
        this.goodsActualTotalPrice = goodsActualTotalPrice;
    }

    private VipLoginSourceEnum vipLoginSource;

    // 会员登录来源的值，未设置时为UNKNOWN
    public int getVipLoginSourceValue() {
        if(vipLoginSource == null)
            return VipLoginSourceEnum.UNKNOWN.getValue();
        return vipLoginSource.getValue();
    }

    /**
     * Returns the raw field, so callers get null here where getVipLoginSourceValue gives UNKNOWN's
     * value.
     */
    public VipLoginSourceEnum getVipLoginSource() {
        return vipLoginSource;
    }

    public void setVipLoginSource(VipLoginSourceEnum vipLoginSource) {
        this.vipLoginSource = vipLoginSource;
    }

    /**
     * Both overloads write the same field. This one converts the number through
     * VipLoginSourceEnum.fromValue, and what that yields for an unlisted number depends on that
     * enum.
     */
    public void setVipLoginSource(int vipLoginSource) {
        this.vipLoginSource = VipLoginSourceEnum.fromValue(vipLoginSource);
    }

    // 订单的调价类型
    private AdjustTypeEnum adjustType;
    // 设置订单调整类型
    public void setAdjustType(int adjustType) {
        // Only an int setter exists; the number is converted through AdjustTypeEnum.fromValue, and
        // the getter returns the converted constant.
        this.adjustType = AdjustTypeEnum.fromValue(adjustType);
    }

    public AdjustTypeEnum getAdjustType() {
        return adjustType;
    }

    // 是否是手工单
    private ManualOrderEnum manualOrder;
    public ManualOrderEnum getManualOrderEnum() {
        return manualOrder;
    }
    public void setManualOrder(int isManualOrder) {
        // Stored as the constant from ManualOrderEnum.fromValue and read back through
        // getManualOrderEnum; the same int-in, enum-out pattern applies to manualOrderType and
        // sourceOs below.
        this.manualOrder = ManualOrderEnum.fromValue(isManualOrder);
    }

    private ManualOrderTypeEnum manualOrderType;
    public ManualOrderTypeEnum getManualOrderTypeEnum() {
        return manualOrderType;
    }
    public void setManualOrderType(int manualOrderType) {
        this.manualOrderType = ManualOrderTypeEnum.fromValue(manualOrderType);
    }

    /**
     * Kept apart from serviceFee; no method here combines them.
     */
    private long platformServiceFee;

    public long getPlatformServiceFee() {
        return platformServiceFee;
    }

    public void setPlatformServiceFee(long platformServiceFee) {
        this.platformServiceFee = platformServiceFee;
    }

    /**
     * Independent of pickupNo: getPickupNoWidthArea and getTableName read pickupNo only.
     */
    private String manualPickupNo;

    public String getManualPickupNo() {
        return manualPickupNo;
    }

    public void setManualPickupNo(String manualPickupNo) {
        this.manualPickupNo = manualPickupNo;
    }

    // 原订单ID
    private String originOrderId;
    // 调价原因
    private String adjustReason;
    public String getOriginOrderId() {
        return originOrderId;
    }
    public String getAdjustReason() {
        return adjustReason;
    }

    public void setAdjustReason(String adjustReason) {
        this.adjustReason = adjustReason;
    }


    public void setOriginOrderId(String originOrderId) {
        this.originOrderId = originOrderId;
    }

    public void setOriginOrderNo(String originOrderNo) {
        this.originOrderNo = originOrderNo;
    }

    public String getOriginOrderNo() {
        return originOrderNo;
    }

    // 原订单单号
    private String originOrderNo;
    // 订单分股关系
    private List<SharedRelation> mSharedRelation;

    /**
     * Returns the stored list itself, and setSharedRelation keeps the list it receives, so changes
     * to either list object show up in this order.
     */
    public List<SharedRelation> getSharedRelation() {
        return mSharedRelation;
    }

    public void setSharedRelation(List<SharedRelation> sharedRelations) {
        mSharedRelation = sharedRelations;
    }

    // 是否已加载原单
    private boolean isLoadOriginOrder;

    /**
     * Only a flag: nothing in this class loads an origin order or checks this value.
     */
    public boolean isLoadOriginOrder() {
        return isLoadOriginOrder;
    }

    public void setLoadOriginOrder(boolean loadOriginOrder) {
        isLoadOriginOrder = loadOriginOrder;
    }

    // 部分退款次数
    private int partRefundCount;
    /**
     * Stored apart from the isPartRefund flag; neither setter updates the other, so a count above
     * 0 does not set the flag here.
     */
    public int getPartRefundCount() {
        return partRefundCount;
    }

    public void setPartRefundCount(int partRefundCount) {
        this.partRefundCount = partRefundCount;
    }

    private int refundSource;

    public int getRefundSource() {
        return refundSource;
    }

    public void setRefundSource(int refundSource) {
        this.refundSource = refundSource;
    }

    // 订单所属来源
    private SourceOsEnum sourceOs;
    public SourceOsEnum getSourceOs() {
        return sourceOs;
    }
    public void setSourceOs(int sourceOs) {
        // Converted through SourceOsEnum.getBySource and only the resulting constant is kept, so
        // the int passed in cannot be read back.
        this.sourceOs = SourceOsEnum.getBySource(sourceOs);
    }

    public ShareGroup getShareGroup() {
        return shareGroup;
    }

    public void setShareGroup(ShareGroup shareGroup) {
        this.shareGroup = shareGroup;
    }

    private int usedShareRelationVersion;

    /**
     * Plain int with no link, inside this class, to shareGroup or the shared relation list.
     */
    public int getUsedShareRelationVersion() {
        return usedShareRelationVersion;
    }

    public void setUsedShareRelationVersion(int usedSharedRelationVersion) {
        this.usedShareRelationVersion = usedSharedRelationVersion;
    }

    private String makeNo;

    public String getMakeNo() {
        return makeNo;
    }

    public void setMakeNo(String makeNo) {
        this.makeNo = makeNo;
    }

    private int incomeCalStatus;

    public int getIncomeCalStatus() {
        return incomeCalStatus;
    }

    public void setIncomeCalStatus(int incomeCalStatus) {
        this.incomeCalStatus = incomeCalStatus;
    }

    // 订单是否有自动加强制餐标菜品
    private boolean isAddedFixMandatoryDish;

    public boolean isAddedFixMandatoryDish() {
        return isAddedFixMandatoryDish;
    }

    public void setAddedFixMandatoryDish(boolean addedFixMandatoryDish) {
        isAddedFixMandatoryDish = addedFixMandatoryDish;
    }

    // 是否支持存在时段菜的CRM会员活动和CRM优惠
    public boolean timeDishSupportCrm;

    public boolean isTimeDishSupportCrm() {
        return timeDishSupportCrm;
    }

    public void setTimeDishSupportCrm(boolean timeDishSupportCrm) {
        this.timeDishSupportCrm = timeDishSupportCrm;
    }

    /**
     * Raw stored name. getTableName may return pickupNo instead when this is empty, while toString
     * prints this raw value.
     */
    private String tableName;

    // 未设置桌名时，桌台或牌号取餐的订单以取餐号作为桌名
    public String getTableName() {
        // A table name stored through setTableName takes priority over the pickup-number fallback
        // whenever StringUtils.isEmpty reports it non-empty.
        if (!StringUtils.isEmpty(tableName)) {
            return tableName;
        }

        // A null or any other pickup type falls through to null. For TABLE and BRAND_NO the
        // pickupNo is returned as is, even if it is null or empty; for example, no table name,
        // pickupType TABLE and pickupNo 8 give 8.
        if (pickupType == OrderPickupTypeEnum.TABLE || pickupType == OrderPickupTypeEnum.BRAND_NO) {
            return pickupNo;
        }

        return null;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String toString() {
        // Prints most fields, but not isPartRefund, hasUnconfirmedGoods, hasUpdateCustomerCount,
        // atomicChannel, platformServiceFee, manualPickupNo, manualOrder or manualOrderType. A new
        // field appears here only if it is added by hand. Nested values such as extra,
        // mealStandard, shareGroup and the shared relation list are printed through their own
        // toString.
        return "OrderBase{" +
                "orderId='" + orderId + '\'' +
                ", modifier=" + modifier +
                ", source=" + source +
                ", type=" + type +
                ", vipCardId=" + vipCardId +
                ", thirdVipMemberId='" + thirdVipMemberId + '\'' +
                ", thirdVipCardId='" + thirdVipCardId + '\'' +
                ", loginType='" + loginType + '\'' +
                ", orderTime=" + orderTime +
                ", modifyTime=" + modifyTime +
                ", createdTime=" + createdTime +
                ", autoOddment=" + autoOddment +
                ", checkoutTime=" + checkoutTime +
                ", payed=" + payed +
                ", oddment=" + oddment +
                ", oddmentReason=" + oddmentReason +
                ", pickupNo='" + pickupNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", refundName='" + refundName + '\'' +
                ", cancelName='" + cancelName + '\'' +
                ", status=" + status +
                ", makeStatus=" + makeStatus +
                ", vipName='" + vipName + '\'' +
                ", vipMobile='" + vipMobile + '\'' +
                ", vipCardNo='" + vipCardNo + '\'' +
                ", pickup=" + pickup +
                ", pickupContactName='" + pickupContactName + '\'' +
                ", pickupContactMobile='" + pickupContactMobile + '\'' +
                ", keepReason='" + keepReason + '\'' +
                ", cashier=" + cashier +
                ", cashierName='" + cashierName + '\'' +
                ", orderName='" + orderName + '\'' +
                ", amount=" + amount +
                ", creator=" + creator +
                ", refundTime=" + refundTime +
                ", receivable=" + receivable +
                ", cancelTime=" + cancelTime +
                ", tableId=" + tableId +
                ", comment='" + comment + '\'' +
                ", businessType=" + businessType +
                ", strikeCount=" + strikeCount +
                ", customerCount=" + customerCount +
                ", pickupType=" + pickupType +
                ", parentOrderId='" + parentOrderId + '\'' +
                ", autoOddmentRule='" + autoOddmentRule + '\'' +
                ", reductionBasePrice=" + reductionBasePrice +
                ", changeOddment=" + changeOddment +
                ", memberAmount=" + memberAmount +
                ", goodsAmount=" + goodsAmount +
                ", orderDiscountTotalPrice=" + orderDiscountTotalPrice +
                ", goodsDiscountTotalPrice=" + goodsDiscountTotalPrice +
                ", audoOddmentAmount=" + audoOddmentAmount +
                ", serviceFee=" + serviceFee +
                ", deviceId=" + deviceId +
                ", mUnionType=" + mUnionType +
                ", orderVersion=" + orderVersion +
                ", invoice=" + invoice +
                ", income=" + income +
                ", expense=" + expense +
                ", keepAmount=" + keepAmount +
                ", payExpense=" + payExpense +
                ", goodsTotalPrice=" + goodsTotalPrice +
                ", tableAreaId=" + tableAreaId +
                ", areaName='" + areaName + '\'' +
                ", mealStandard=" + mealStandard +
                ", lsVersion=" + lsVersion +
                ", isManadatoryHandled=" + isManadatoryHandled +
                ", lockTableOperatorId=" + lockTableOperatorId +
                ", isTransferTable=" + isTransferTable +
                ", businessDate=" + businessDate +
                ", splitUnionOrder=" + splitUnionOrder +
                ", goodsActualTotalPrice=" + goodsActualTotalPrice +
                ", tableType=" + tableType +
                ", haveAbnormaPay=" + haveAbnormaPay +
                ", orderOperatorId=" + orderOperatorId +
                ", abnormalProcessStatus=" + abnormalProcessStatus +
                ", extra=" + extra +
                ", tableComment='" + tableComment + '\'' +
                ", bookStatus=" + bookStatus +
                ", bookTime=" + bookTime +
                ", shareTable=" + shareTable +
                ", notAutoApplyCampaignIds='" + notAutoApplyCampaignIds + '\'' +
                ", poiId=" + poiId +
                ", notCheckTimeCampaignIds='" + notCheckTimeCampaignIds + '\'' +
                ", boxChargeType=" + boxChargeType +
                ", refundStatus=" + refundStatus +
                ", refundReason='" + refundReason + '\'' +
                ", vipLoginSource=" + vipLoginSource +
                ", mSharedRelation=" + mSharedRelation +
                ", adjustType=" + adjustType +
                ", originOrderId='" + originOrderId + '\'' +
                ", originOrderNo='" + originOrderNo + '\'' +
                ", adjustReason='" + adjustReason + '\'' +
                ", isLoadOriginOrder=" + isLoadOriginOrder +
                ", partRefundCount=" + partRefundCount +
                ", refundSource=" + refundSource +
                ", sourceOs=" + sourceOs +
                ", shareGroup=" + shareGroup +
                ", usedShareRelationVersion=" + usedShareRelationVersion +
                ", makeNo=" + makeNo +
                ", incomeCalStatus=" + incomeCalStatus +
                ", isAddedFixMandatoryDish=" + isAddedFixMandatoryDish +
                ", timeDishSupportCrm=" + timeDishSupportCrm +
                ", showLabelStatus=" + showLabelStatus +
                ", showStatus=" + showStatus +
                ", tableName=" + tableName +
                '}';
    }
}
