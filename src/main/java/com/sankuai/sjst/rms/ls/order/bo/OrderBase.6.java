package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.BitSet;

import org.apache.thrift.TBase;

/**
 * Thrift struct holding an order's basic data. Presence is tracked two ways. Primitive fields each
 * use one bit in __isset_bit_vector, and reference fields count as present exactly when they are
 * non-null. For numeric fields the value alone cannot tell "set to 0" from "never set".
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "订单基本信息, 明细参考:https://wiki.example/page/100001", name = "OrderBase")
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {
    /**
     * Each primitive field has one bit at a fixed index, shared by its setter and its unset, isSet
     * and IsSet methods. businessType is 0, type 1, status 2, and so on up to tableId at 15.
     * Reusing or shifting an index would make two fields report each other's presence. 81 is only
     * the initial capacity, since BitSet grows when a larger index is touched.
     */
    private BitSet __isset_bit_vector = new BitSet(81);
    @FieldDoc(description = "订单号（商户可见）", name = "orderNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderNo;
    @FieldDoc(description = "业务类型：1-快餐、2-正餐", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int businessType;
    @FieldDoc(description = "就餐类型：100-堂食、200-外带", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "就餐人数", name = "customerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int customerCount;
    @FieldDoc(description = "订单总金额，单位分", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long amount;
    @FieldDoc(description = "应收，单位分", name = "receivable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long receivable;
    @FieldDoc(description = "实收金额，单位分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed;
    @FieldDoc(description = "手动减免，单位分", name = "oddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long oddment;
    @FieldDoc(description = "自动抹零，单位分", name = "autoOddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long autoOddment;
    @FieldDoc(description = "下单时间", name = "orderTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long orderTime;
    @FieldDoc(description = "结账时间", name = "checkoutTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long checkoutTime;
    @FieldDoc(description = "退单时间", name = "refundTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long refundTime;
    @FieldDoc(description = "撤单时间", name = "cancelTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long cancelTime;
    @FieldDoc(description = "备注", name = "comment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String comment;
    @FieldDoc(description = "结账人ID", name = "cashier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int cashier;
    @FieldDoc(description = "结账人姓名", name = "cashierName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cashierName;
    @FieldDoc(description = "下单人姓名", name = "orderName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderName;
    @FieldDoc(description = "退单人姓名", name = "refundName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String refundName;
    @FieldDoc(description = "撤单人姓名", name = "cancelName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cancelName;
    @FieldDoc(description = "桌台ID", name = "tableId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long tableId;
    @FieldDoc(description = "取餐号, 正餐:桌台号，快餐:流水号或牌号", name = "pickupNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String pickupNo;

    @Override
    public OrderBase deepCopy() {
        return new OrderBase(this);
    }

    @Override
    public void clear() {
        // orderNo has no bit, so nulling it is what makes isSetOrderNo return false.
        this.orderNo = null;
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        setTypeIsSet(false);
        this.type = 0;
        setStatusIsSet(false);
        this.status = 0;
        setCustomerCountIsSet(false);
        this.customerCount = 0;
        setAmountIsSet(false);
        this.amount = 0;
        setReceivableIsSet(false);
        this.receivable = 0;
        setPayedIsSet(false);
        this.payed = 0;
        setOddmentIsSet(false);
        this.oddment = 0;
        setAutoOddmentIsSet(false);
        this.autoOddment = 0;
        setOrderTimeIsSet(false);
        this.orderTime = 0;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
        setRefundTimeIsSet(false);
        this.refundTime = 0;
        setCancelTimeIsSet(false);
        this.cancelTime = 0;
        this.comment = null;
        setSourceIsSet(false);
        this.source = 0;
        setCashierIsSet(false);
        this.cashier = 0;
        this.cashierName = null;
        this.orderName = null;
        this.refundName = null;
        this.cancelName = null;
        setTableIdIsSet(false);
        this.tableId = 0;
        this.pickupNo = null;
        setStrikeCountIsSet(false);
        this.strikeCount = 0;
        setHasInvoiceIsSet(false);
        this.hasInvoice = false;
        this.keepReason = null;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setOrderOperatorIdIsSet(false);
        this.orderOperatorId = 0;
        setServiceFeeIsSet(false);
        this.serviceFee = 0;
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setPickupTypeIsSet(false);
        this.pickupType = 0;
        setUnionTypeIsSet(false);
        this.unionType = 0;
        this.parentOrderId = null;
        this.autoOddmentRule = null;
        setVipCardIdIsSet(false);
        this.vipCardId = 0;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        setLsVersionIsSet(false);
        this.lsVersion = 0;
        this.extra = null;
        setPosTypeIsSet(false);
        this.posType = 0;
        this.tableComment = null;
        setInvoiceIsSet(false);
        this.invoice = 0;
        setTableTypeIsSet(false);
        this.tableType = 0;
        setBookStatusIsSet(false);
        this.bookStatus = 0;
        setBookTimeIsSet(false);
        this.bookTime = 0;
        setIncomeIsSet(false);
        this.income = 0;
        setExpenseIsSet(false);
        this.expense = 0;
        setKeepAmountIsSet(false);
        this.keepAmount = 0;
        setPayExpenseIsSet(false);
        this.payExpense = 0;
        setGoodsTotalPriceIsSet(false);
        this.goodsTotalPrice = 0;
        setTableAreaIdIsSet(false);
        this.tableAreaId = 0;
        setSourceOsIsSet(false);
        this.sourceOs = 0;
        setCheckoutSourceIsSet(false);
        this.checkoutSource = 0;
        setSaleChannelIsSet(false);
        this.saleChannel = 0;
        this.areaName = null;
        this.vipCardNo = null;
        this.vipMobile = null;
        setShareTableIsSet(false);
        this.shareTable = 0;
        setHaveAbnormPayIsSet(false);
        this.haveAbnormPay = 0;
        this.mealStandard = null;
        this.notAutoApplyCampaignIds = null;
        setHasMandatoryGoodsHandledIsSet(false);
        this.hasMandatoryGoodsHandled = false;
        setSplitUnionOrderIsSet(false);
        this.splitUnionOrder = 0;
        setBusinessDateIsSet(false);
        this.businessDate = 0;
        setTransferTableFlagIsSet(false);
        this.transferTableFlag = 0;
        setLockOperatorIdIsSet(false);
        this.lockOperatorId = 0;
        setSecondSourceIsSet(false);
        this.secondSource = 0;
        setAbnormalProcessStatusIsSet(false);
        this.abnormalProcessStatus = 0;
        this.notCheckTimeCampaignIds = null;
        setBoxChargeTypeIsSet(false);
        this.boxChargeType = 0;
        setRefundStatusIsSet(false);
        this.refundStatus = 0;
        this.refundReason = null;
        setVipLoginSourceIsSet(false);
        this.vipLoginSource = 0;
        this.sharedRelation = null;
        setCheckoutDeviceIdIsSet(false);
        this.checkoutDeviceId = 0;
        setAdjustTypeIsSet(false);
        this.adjustType = 0;
        this.originOrderNo = null;
        this.originalOrderId = null;
        this.adjustReason = null;
        setIsLoadIsSet(false);
        this.isLoad = false;
        setMakeStatusIsSet(false);
        this.makeStatus = 0;
        this.pickupContactName = null;
        this.pickupContactMobile = null;
        setPickupIsSet(false);
        this.pickup = 0;
        this.vipName = null;
        setOrderCenterIdIsSet(false);
        this.orderCenterId = 0L;
        setPartRefundCountIsSet(false);
        this.partRefundCount = 0;
        setRefundSourceIsSet(false);
        this.refundSource = 0;
        this.orderUrl = null;
        this.thirdVipMemberId = null;
        this.thirdVipCardId = null;
        this.shareGroup = null;
        setUsedShareRelationVersionIsSet(false);
        this.usedShareRelationVersion = 0;
        this.makeNo = null;
        setManualOrderIsSet(false);
        this.manualOrder = 0;
        setManualOrderTypeIsSet(false);
        this.manualOrderType = 0;
        setPlatformServiceFeeIsSet(false);
        this.platformServiceFee = 0L;
        this.manualPickupNo = null;
        setIncomeCalStatusIsSet(false);
        this.incomeCalStatus = 0;
        setIsAddedFixMandatoryDishIsSet(false);
        this.isAddedFixMandatoryDish = false;
        setLoginTypeIsSet(false);
        this.loginType = 0;
        setTimeDishSupportCrmIsSet(false);
        this.timeDishSupportCrm = false;
        this.vipCardTypeId = null;
        this.atomicChannel = null;
        setHasRefundOrderIsSet(false);
        this.hasRefundOrder = false;
        setMadeTimeIsSet(false);
        this.madeTime = 0;
        setPickupTimeIsSet(false);
        this.pickupTime = 0;
        setHasUpdateCustomerCountIsSet(false);
        this.hasUpdateCustomerCount = false;
        setShowStatusIsSet(false);
        this.showStatus = 0;
        setShowLabelStatusIsSet(false);
        this.showLabelStatus = 0;
        setHasUnconfirmedGoodsIsSet(false);
        this.hasUnconfirmedGoods = false;
        setOccupyStatusIsSet(false);
        this.occupyStatus = 0;
        this.oddmentReason = null;
        this.tableName = null;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public OrderBase setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    /**
     * Same effect as setOrderNo(null).
     */
    public void unsetOrderNo() {
        this.orderNo = null;
    }

    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    /**
     * Passing true does nothing. A String field counts as set only while it holds a non-null
     * value, so presence cannot be claimed without assigning one.
     */
    public void setOrderNoIsSet(boolean isSet) {
        if (!isSet) {
            this.orderNo = null;
        }
    }

    public int getBusinessType() {
        return this.businessType;
    }

    /**
     * The setter also raises bit 0. After setBusinessType(0), getBusinessType() returns 0 and
     * isSetBusinessType() returns true, unlike the cleared state, where the value is 0 and the bit
     * is off. Returns this so setters can be chained.
     */
    public OrderBase setBusinessType(int businessType) {
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and keeps the stored value, so getBusinessType() still returns
     * the last value set. Of the shown methods, only clear() also zeroes it.
     */
    public void unsetBusinessType() {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(0);
    }

    /**
     * Changes presence only and leaves the value as it is. Passing true marks the current value as
     * present, even the default 0.
     */
    public void setBusinessTypeIsSet(boolean isSet) {
        __isset_bit_vector.set(0, isSet);
    }

    public int getType() {
        return this.type;
    }

    public OrderBase setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(1);
    }

    public boolean isSetType() {
        return __isset_bit_vector.get(1);
    }

    public void setTypeIsSet(boolean isSet) {
        __isset_bit_vector.set(1, isSet);
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * status uses bit 2, between type and customerCount. Bit indices follow the order of the
     * primitive fields in clear().
     */
    public OrderBase setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(2);
    }

    public boolean isSetStatus() {
        return __isset_bit_vector.get(2);
    }

    public void setStatusIsSet(boolean isSet) {
        __isset_bit_vector.set(2, isSet);
    }

    public int getCustomerCount() {
        return this.customerCount;
    }

    public OrderBase setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

    public void unsetCustomerCount() {
        __isset_bit_vector.clear(3);
    }

    public boolean isSetCustomerCount() {
        return __isset_bit_vector.get(3);
    }

    public void setCustomerCountIsSet(boolean isSet) {
        __isset_bit_vector.set(3, isSet);
    }

    public long getAmount() {
        return this.amount;
    }

    /**
     * amount, receivable, payed, oddment and autoOddment are all in fen per their field docs, so
     * 12.50 is stored as 1250.
     */
    public OrderBase setAmount(long amount) {
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    public void unsetAmount() {
        __isset_bit_vector.clear(4);
    }

    public boolean isSetAmount() {
        return __isset_bit_vector.get(4);
    }

    public void setAmountIsSet(boolean isSet) {
        __isset_bit_vector.set(4, isSet);
    }

    public long getReceivable() {
        return this.receivable;
    }

    public OrderBase setReceivable(long receivable) {
        this.receivable = receivable;
        setReceivableIsSet(true);
        return this;
    }

    public void unsetReceivable() {
        __isset_bit_vector.clear(5);
    }

    public boolean isSetReceivable() {
        return __isset_bit_vector.get(5);
    }

    public void setReceivableIsSet(boolean isSet) {
        __isset_bit_vector.set(5, isSet);
    }

    public long getPayed() {
        return this.payed;
    }

    public OrderBase setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(6);
    }

    public boolean isSetPayed() {
        return __isset_bit_vector.get(6);
    }

    public void setPayedIsSet(boolean isSet) {
        __isset_bit_vector.set(6, isSet);
    }

    public long getOddment() {
        return this.oddment;
    }

    public OrderBase setOddment(long oddment) {
        this.oddment = oddment;
        setOddmentIsSet(true);
        return this;
    }

    public void unsetOddment() {
        __isset_bit_vector.clear(7);
    }

    public boolean isSetOddment() {
        return __isset_bit_vector.get(7);
    }

    public void setOddmentIsSet(boolean isSet) {
        __isset_bit_vector.set(7, isSet);
    }

    public long getAutoOddment() {
        return this.autoOddment;
    }

    public OrderBase setAutoOddment(long autoOddment) {
        this.autoOddment = autoOddment;
        setAutoOddmentIsSet(true);
        return this;
    }

    public void unsetAutoOddment() {
        __isset_bit_vector.clear(8);
    }

    public boolean isSetAutoOddment() {
        return __isset_bit_vector.get(8);
    }

    public void setAutoOddmentIsSet(boolean isSet) {
        __isset_bit_vector.set(8, isSet);
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public OrderBase setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        return this;
    }

    public void unsetOrderTime() {
        __isset_bit_vector.clear(9);
    }

    public boolean isSetOrderTime() {
        return __isset_bit_vector.get(9);
    }

    public void setOrderTimeIsSet(boolean isSet) {
        __isset_bit_vector.set(9, isSet);
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    public OrderBase setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetCheckoutTime() {
        __isset_bit_vector.clear(10);
    }

    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(10);
    }

    public void setCheckoutTimeIsSet(boolean isSet) {
        __isset_bit_vector.set(10, isSet);
    }

    public long getRefundTime() {
        return this.refundTime;
    }

    public OrderBase setRefundTime(long refundTime) {
        this.refundTime = refundTime;
        setRefundTimeIsSet(true);
        return this;
    }

    public void unsetRefundTime() {
        __isset_bit_vector.clear(11);
    }

    public boolean isSetRefundTime() {
        return __isset_bit_vector.get(11);
    }

    public void setRefundTimeIsSet(boolean isSet) {
        __isset_bit_vector.set(11, isSet);
    }

    public long getCancelTime() {
        return this.cancelTime;
    }

    public OrderBase setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
        setCancelTimeIsSet(true);
        return this;
    }

    public void unsetCancelTime() {
        __isset_bit_vector.clear(12);
    }

    public boolean isSetCancelTime() {
        return __isset_bit_vector.get(12);
    }

    public void setCancelTimeIsSet(boolean isSet) {
        __isset_bit_vector.set(12, isSet);
    }

    public String getComment() {
        return this.comment;
    }

    /**
     * comment has no bit, so setComment(null) is the same as unsetComment().
     */
    public OrderBase setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public void unsetComment() {
        this.comment = null;
    }

    public boolean isSetComment() {
        return this.comment != null;
    }

    public void setCommentIsSet(boolean isSet) {
        if (!isSet) {
            this.comment = null;
        }
    }

    public int getSource() {
        return this.source;
    }

    /**
     * source takes bit 13, right after cancelTime at 12, and cashier and tableId follow at 14 and
     * 15. A new primitive field needs its own unused index rather than shifting these.
     */
    public OrderBase setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(13);
    }

    public boolean isSetSource() {
        return __isset_bit_vector.get(13);
    }

    public void setSourceIsSet(boolean isSet) {
        __isset_bit_vector.set(13, isSet);
    }

    public int getCashier() {
        return this.cashier;
    }

    public OrderBase setCashier(int cashier) {
        this.cashier = cashier;
        setCashierIsSet(true);
        return this;
    }

    public void unsetCashier() {
        __isset_bit_vector.clear(14);
    }

    public boolean isSetCashier() {
        return __isset_bit_vector.get(14);
    }

    public void setCashierIsSet(boolean isSet) {
        __isset_bit_vector.set(14, isSet);
    }

    public String getCashierName() {
        return this.cashierName;
    }

    public OrderBase setCashierName(String cashierName) {
        this.cashierName = cashierName;
        return this;
    }

    public void unsetCashierName() {
        this.cashierName = null;
    }

    public boolean isSetCashierName() {
        return this.cashierName != null;
    }

    public void setCashierNameIsSet(boolean isSet) {
        if (!isSet) {
            this.cashierName = null;
        }
    }

    public String getOrderName() {
        return this.orderName;
    }

    public OrderBase setOrderName(String orderName) {
        this.orderName = orderName;
        return this;
    }

    public void unsetOrderName() {
        this.orderName = null;
    }

    public boolean isSetOrderName() {
        return this.orderName != null;
    }

    public void setOrderNameIsSet(boolean isSet) {
        if (!isSet) {
            this.orderName = null;
        }
    }

    public String getRefundName() {
        return this.refundName;
    }

    public OrderBase setRefundName(String refundName) {
        this.refundName = refundName;
        return this;
    }

    public void unsetRefundName() {
        this.refundName = null;
    }

    public boolean isSetRefundName() {
        return this.refundName != null;
    }

    public void setRefundNameIsSet(boolean isSet) {
        if (!isSet) {
            this.refundName = null;
        }
    }

    public String getCancelName() {
        return this.cancelName;
    }

    public OrderBase setCancelName(String cancelName) {
        this.cancelName = cancelName;
        return this;
    }

    public void unsetCancelName() {
        this.cancelName = null;
    }

    public boolean isSetCancelName() {
        return this.cancelName != null;
    }

    public void setCancelNameIsSet(boolean isSet) {
        if (!isSet) {
            this.cancelName = null;
        }
    }

    public long getTableId() {
        return this.tableId;
    }

    public OrderBase setTableId(long tableId) {
        this.tableId = tableId;
        setTableIdIsSet(true);
        return this;
    }

    /**
     * A stored 0 here does not mean absent. Whether a table id was given must be read from
     * isSetTableId(), not from tableId != 0.
     */
    public void unsetTableId() {
        __isset_bit_vector.clear(15);
    }

    public boolean isSetTableId() {
        return __isset_bit_vector.get(15);
    }

    public void setTableIdIsSet(boolean isSet) {
        __isset_bit_vector.set(15, isSet);
    }

    public String getPickupNo() {
        return this.pickupNo;
    }
}
