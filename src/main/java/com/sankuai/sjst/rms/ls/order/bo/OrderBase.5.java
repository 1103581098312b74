package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Basic order information as a Thrift struct. Primitive fields cannot hold null, so whether each
 * one was supplied is tracked by a bit in __isset_bit_vector. The 81 passed to BitSet is only an
 * initial size, and the set grows if a higher bit is used. Amounts are in fen, so an amount of
 * 12345 means 123.45 yuan.
 */
@TypeDoc(description = "订单基本信息, 明细参考:https://wiki.example/page/133031825", category = TypeCategory.STRUCT,
        name = "OrderBase")
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {

    // Presence flags for the primitive fields
    private BitSet __isset_bit_vector = new BitSet(81);

    /**
     * 订单号（商户可见）
     */
    @FieldDoc(
            description = "订单号（商户可见）", name = "orderNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderNo; // optional

    /**
     * 业务类型：
     * 1-快餐
     * 2-正餐
     */
    @FieldDoc(
            description = "业务类型：1-快餐、2-正餐", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int businessType; // optional

    /**
     * 就餐类型：
     * 100-堂食
     * 200-外带
     */
    @FieldDoc(
            description = "就餐类型：100-堂食、200-外带", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int type; // optional

    /**
     * 就餐人数
     */
    @FieldDoc(
            description = "就餐人数", name = "customerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int customerCount; // optional

    /**
     * 订单总金额，单位分
     */
    @FieldDoc(
            description = "订单总金额，单位分", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long amount; // optional

    /**
     * 应收，单位分
     */
    @FieldDoc(
            description = "应收，单位分", name = "receivable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long receivable; // optional

    /**
     * 实收金额，单位分
     */
    @FieldDoc(
            description = "实收金额，单位分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long payed; // optional

    /**
     * 手动减免，单位分
     */
    @FieldDoc(
            description = "手动减免，单位分", name = "oddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long oddment; // optional

    /**
     * 自动抹零，单位分
     */
    @FieldDoc(
            description = "自动抹零，单位分", name = "autoOddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long autoOddment; // optional

    /**
     * 下单时间
     */
    @FieldDoc(
            description = "下单时间", name = "orderTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long orderTime; // optional

    /**
     * 结账时间
     */
    @FieldDoc(
            description = "结账时间", name = "checkoutTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long checkoutTime; // optional

    /**
     * 退单时间
     */
    @FieldDoc(
            description = "退单时间", name = "refundTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long refundTime; // optional

    /**
     * 撤单时间
     */
    @FieldDoc(
            description = "撤单时间", name = "cancelTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long cancelTime; // optional

    /**
     * 备注
     */
    @FieldDoc(
            description = "备注", name = "comment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String comment; // optional

    /**
     * 结账人ID
     */
    @FieldDoc(
            description = "结账人ID", name = "cashier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int cashier; // optional

    /**
     * 结账人姓名
     */
    @FieldDoc(
            description = "结账人姓名", name = "cashierName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String cashierName; // optional

    /**
     * 下单人姓名
     */
    @FieldDoc(
            description = "下单人姓名", name = "orderName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderName; // optional

    /**
     * 退单人姓名
     */
    @FieldDoc(
            description = "退单人姓名", name = "refundName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String refundName; // optional

    /**
     * 撤单人姓名
     */
    @FieldDoc(
            description = "撤单人姓名", name = "cancelName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String cancelName; // optional

    /**
     * 桌台ID
     */
    @FieldDoc(
            description = "桌台ID", name = "tableId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long tableId; // optional

    /**
     * 取餐号, 正餐:桌台号，快餐:流水号或牌号
     */
    @FieldDoc(
            description = "取餐号, 正餐:桌台号，快餐:流水号或牌号", name = "pickupNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String pickupNo; // optional

    /**
     * Copy constructor. It copies the presence flags and every field. sharedRelation and
     * shareGroup get new instances of their own, while the other object fields are shared with the
     * source.
     */
    public OrderBase(
OrderBase other) {
        // The copy has its own BitSet, and clearing it before OR leaves exactly the source's bits.
        // A primitive that is unset in the source stays unset here even though its value is copied
        // below. Changing a flag on either object later does not touch the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Object fields are copied only when the source reports them set, and then by reference.
        // Strings are immutable, so sharing one cannot carry a change from one order to the other.
        if (other.isSetOrderNo()) {
            // A source whose orderNo is not set leaves this field at its initial value rather than
            // copying anything.
            orderNo = other.orderNo;
        }
        // Primitives are copied whether or not they are set. The flags copied above decide whether
        // a value counts as present, so a businessType of 0 with its bit clear stays marked unset
        // in the copy.
        businessType = other.businessType;
        type = other.type;
        status = other.status;
        customerCount = other.customerCount;
        amount = other.amount;
        receivable = other.receivable;
        payed = other.payed;
        oddment = other.oddment;
        autoOddment = other.autoOddment;
        orderTime = other.orderTime;
        checkoutTime = other.checkoutTime;
        refundTime = other.refundTime;
        cancelTime = other.cancelTime;
        if (other.isSetComment()) {
            comment = other.comment;
        }
        source = other.source;
        cashier = other.cashier;
        if (other.isSetCashierName()) {
            cashierName = other.cashierName;
        }
        if (other.isSetOrderName()) {
            orderName = other.orderName;
        }
        if (other.isSetRefundName()) {
            refundName = other.refundName;
        }
        if (other.isSetCancelName()) {
            cancelName = other.cancelName;
        }
        tableId = other.tableId;
        if (other.isSetPickupNo()) {
            pickupNo = other.pickupNo;
        }
        strikeCount = other.strikeCount;
        hasInvoice = other.hasInvoice;
        if (other.isSetKeepReason()) {
            keepReason = other.keepReason;
        }
        creator = other.creator;
        createdTime = other.createdTime;
        modifier = other.modifier;
        modifyTime = other.modifyTime;
        poiId = other.poiId;
        orderOperatorId = other.orderOperatorId;
        serviceFee = other.serviceFee;
        if (other.isSetOrderId()) {
            orderId = other.orderId;
        }
        orderVersion = other.orderVersion;
        pickupType = other.pickupType;
        unionType = other.unionType;
        if (other.isSetParentOrderId()) {
            parentOrderId = other.parentOrderId;
        }
        if (other.isSetAutoOddmentRule()) {
            autoOddmentRule = other.autoOddmentRule;
        }
        vipCardId = other.vipCardId;
        deviceId = other.deviceId;
        lsVersion = other.lsVersion;
        if (other.isSetExtra()) {
            // extra is a String, so sharing the reference is enough. Its contents are not parsed
            // or checked here.
            extra = other.extra;
        }
        posType = other.posType;
        if (other.isSetTableComment()) {
            tableComment = other.tableComment;
        }
        invoice = other.invoice;
        tableType = other.tableType;
        bookStatus = other.bookStatus;
        bookTime = other.bookTime;
        income = other.income;
        expense = other.expense;
        keepAmount = other.keepAmount;
        payExpense = other.payExpense;
        goodsTotalPrice = other.goodsTotalPrice;
        tableAreaId = other.tableAreaId;
        sourceOs = other.sourceOs;
        checkoutSource = other.checkoutSource;
        saleChannel = other.saleChannel;
        if (other.isSetAreaName()) {
            areaName = other.areaName;
        }
        if (other.isSetVipCardNo()) {
            vipCardNo = other.vipCardNo;
        }
        if (other.isSetVipMobile()) {
            vipMobile = other.vipMobile;
        }
        shareTable = other.shareTable;
        haveAbnormPay = other.haveAbnormPay;
        if (other.isSetMealStandard()) {
            mealStandard = other.mealStandard;
        }
        if (other.isSetNotAutoApplyCampaignIds()) {
            notAutoApplyCampaignIds = other.notAutoApplyCampaignIds;
        }
        hasMandatoryGoodsHandled = other.hasMandatoryGoodsHandled;
        splitUnionOrder = other.splitUnionOrder;
        businessDate = other.businessDate;
        transferTableFlag = other.transferTableFlag;
        lockOperatorId = other.lockOperatorId;
        secondSource = other.secondSource;
        abnormalProcessStatus = other.abnormalProcessStatus;
        if (other.isSetNotCheckTimeCampaignIds()) {
            notCheckTimeCampaignIds = other.notCheckTimeCampaignIds;
        }
        boxChargeType = other.boxChargeType;
        refundStatus = other.refundStatus;
        if (other.isSetRefundReason()) {
            refundReason = other.refundReason;
        }
        vipLoginSource = other.vipLoginSource;
        if (other.isSetSharedRelation()) {
            // Each SharedRelation is rebuilt through its own copy constructor into a fresh list.
            // Adding, removing or editing elements on the copy therefore leaves the source's list
            // and elements unchanged.
            List<SharedRelation> __this__sharedRelation = new ArrayList<SharedRelation>();
            for (SharedRelation other_element : other.sharedRelation) {
                __this__sharedRelation.add(new SharedRelation(
                        other_element));
            }
            this.sharedRelation = __this__sharedRelation;
        }
        checkoutDeviceId = other.checkoutDeviceId;
        adjustType = other.adjustType;
        if (other.isSetOriginOrderNo()) {
            originOrderNo = other.originOrderNo;
        }
        if (other.isSetOriginalOrderId()) {
            originalOrderId = other.originalOrderId;
        }
        if (other.isSetAdjustReason()) {
            adjustReason = other.adjustReason;
        }
        isLoad = other.isLoad;
        makeStatus = other.makeStatus;
        if (other.isSetPickupContactName()) {
            pickupContactName = other.pickupContactName;
        }
        if (other.isSetPickupContactMobile()) {
            pickupContactMobile = other.pickupContactMobile;
        }
        pickup = other.pickup;
        if (other.isSetVipName()) {
            vipName = other.vipName;
        }
        orderCenterId = other.orderCenterId;
        partRefundCount = other.partRefundCount;
        refundSource = other.refundSource;
        if (other.isSetOrderUrl()) {
            orderUrl = other.orderUrl;
        }
        if (other.isSetThirdVipMemberId()) {
            thirdVipMemberId = other.thirdVipMemberId;
        }
        if (other.isSetThirdVipCardId()) {
            thirdVipCardId = other.thirdVipCardId;
        }
        if (other.isSetShareGroup()) {
            // As with sharedRelation, the copy gets its own ShareGroup, so the two orders do not
            // share this object.
            this.shareGroup = new ShareGroup(
                    other.shareGroup);
        }
        usedShareRelationVersion = other.usedShareRelationVersion;
        if (other.isSetMakeNo()) {
            makeNo = other.makeNo;
        }
        manualOrder = other.manualOrder;
        manualOrderType = other.manualOrderType;
        platformServiceFee = other.platformServiceFee;
        if (other.isSetManualPickupNo()) {
            manualPickupNo = other.manualPickupNo;
        }
        incomeCalStatus = other.incomeCalStatus;
        isAddedFixMandatoryDish = other.isAddedFixMandatoryDish;
        loginType = other.loginType;
        timeDishSupportCrm = other.timeDishSupportCrm;
        if (other.isSetVipCardTypeId()) {
            vipCardTypeId = other.vipCardTypeId;
        }
        if (other.isSetAtomicChannel()) {
            atomicChannel = other.atomicChannel;
        }
        hasRefundOrder = other.hasRefundOrder;
        madeTime = other.madeTime;
        pickupTime = other.pickupTime;
        hasUpdateCustomerCount = other.hasUpdateCustomerCount;
        showStatus = other.showStatus;
        showLabelStatus = other.showLabelStatus;
        hasUnconfirmedGoods = other.hasUnconfirmedGoods;
        occupyStatus = other.occupyStatus;
        if (other.isSetOddmentReason()) {
            oddmentReason = other.oddmentReason;
        }
        if (other.isSetTableName()) {
            tableName = other.tableName;
        }
    }

    /**
     * Field-wise constructor. Every primitive argument is stored and its presence flag is raised,
     * so afterwards each of those fields counts as set even when the argument is 0 or false.
     * Object arguments are stored as given with no flag call, and a null argument stays null.
     * Fields such as invoice, tableType, bookStatus, bookTime, keepAmount, goodsTotalPrice,
     * vipCardNo, vipMobile, tableComment, lockOperatorId, notCheckTimeCampaignIds and
     * incomeCalStatus have no parameter here. They keep whatever this() leaves in them, although
     * the copy constructor does copy them.
     */
    public OrderBase(
    		String orderNo,
    		int businessType,
    		int type,
    		int status,
    		int customerCount,
    		long amount,
    		long receivable,
    		long payed,
    		long oddment,
    		long autoOddment,
    		long orderTime,
    		long checkoutTime,
    		long refundTime,
    		long cancelTime,
    		String comment,
    		int source,
    		int cashier,
    		String cashierName,
    		String orderName,
    		String refundName,
    		String cancelName,
    		long tableId,
    		String pickupNo,
    		int strikeCount,
    		boolean hasInvoice,
    		String keepReason,
    		int creator,
    		long createdTime,
    		int modifier,
    		long modifyTime,
    		int poiId,
    		int orderOperatorId,
    		long serviceFee,
    		String orderId,
    		int orderVersion,
    		int pickupType,
    		int unionType,
    		String parentOrderId,
    		String autoOddmentRule,
    		long vipCardId,
    		int deviceId,
    		int lsVersion,
    		String extra,
    		int posType,
    		long income,
    		long expense,
    		long payExpense,
    		long tableAreaId,
    		int sourceOs,
    		int checkoutSource,
    		int saleChannel,
    		String areaName,
    		int shareTable,
    		int haveAbnormPay,
    		String mealStandard,
    		String notAutoApplyCampaignIds,
    		boolean hasMandatoryGoodsHandled,
    		int splitUnionOrder,
    		long businessDate,
    		int transferTableFlag,
    		int secondSource,
    		int abnormalProcessStatus,
    		int boxChargeType,
    		int refundStatus,
    		String refundReason,
    		int vipLoginSource,
    		List<SharedRelation> sharedRelation,
    		int checkoutDeviceId,
    		int adjustType,
    		String originOrderNo,
    		String originalOrderId,
    		String adjustReason,
    		boolean isLoad,
    		int makeStatus,
    		String pickupContactName,
    		String pickupContactMobile,
    		int pickup,
    		String vipName,
    		long orderCenterId,
    		int partRefundCount,
    		int refundSource,
    		String orderUrl,
    		String thirdVipMemberId,
    		String thirdVipCardId,
    		ShareGroup shareGroup,
    		int usedShareRelationVersion,
    		String makeNo,
    		int manualOrder,
    		int manualOrderType,
    		long platformServiceFee,
    		String manualPickupNo,
    		boolean isAddedFixMandatoryDish,
    		int loginType,
    		boolean timeDishSupportCrm,
    		String vipCardTypeId,
    		String atomicChannel,
    		boolean hasRefundOrder,
    		long madeTime,
    		long pickupTime,
    		boolean hasUpdateCustomerCount,
    		int showStatus,
    		int showLabelStatus,
    		boolean hasUnconfirmedGoods,
    		int occupyStatus,
    		String oddmentReason,
    		String tableName)
    {
        // Calling this() first means the assignments below apply on top of whatever the
        // no-argument constructor sets, so each argument wins over a default.
        this();
        this.orderNo = orderNo;
        this.businessType = businessType;
        // The value and its flag go together. Without the setter call, the field would hold the
        // argument while its presence bit stayed clear.
        setBusinessTypeIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        // Money fields such as amount, receivable, payed, oddment, autoOddment, serviceFee, income
        // and expense are whole fen. A bill of 88.50 yuan is passed as 8850, and no conversion
        // happens here.
        this.amount = amount;
        setAmountIsSet(true);
        this.receivable = receivable;
        setReceivableIsSet(true);
        this.payed = payed;
        setPayedIsSet(true);
        this.oddment = oddment;
        setOddmentIsSet(true);
        this.autoOddment = autoOddment;
        setAutoOddmentIsSet(true);
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        this.refundTime = refundTime;
        setRefundTimeIsSet(true);
        this.cancelTime = cancelTime;
        setCancelTimeIsSet(true);
        this.comment = comment;
        // source and status are flagged like the other primitives, so they count as set even if a
        // zero value has no meaning for the caller.
        this.source = source;
        setSourceIsSet(true);
        this.cashier = cashier;
        setCashierIsSet(true);
        this.cashierName = cashierName;
        this.orderName = orderName;
        this.refundName = refundName;
        this.cancelName = cancelName;
        this.tableId = tableId;
        setTableIdIsSet(true);
        this.pickupNo = pickupNo;
        this.strikeCount = strikeCount;
        setStrikeCountIsSet(true);
        this.hasInvoice = hasInvoice;
        setHasInvoiceIsSet(true);
        this.keepReason = keepReason;
        this.creator = creator;
        setCreatorIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.orderOperatorId = orderOperatorId;
        setOrderOperatorIdIsSet(true);
        this.serviceFee = serviceFee;
        setServiceFeeIsSet(true);
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.pickupType = pickupType;
        setPickupTypeIsSet(true);
        this.unionType = unionType;
        setUnionTypeIsSet(true);
        this.parentOrderId = parentOrderId;
        this.autoOddmentRule = autoOddmentRule;
        this.vipCardId = vipCardId;
        setVipCardIdIsSet(true);
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        this.lsVersion = lsVersion;
        setLsVersionIsSet(true);
        this.extra = extra;
        this.posType = posType;
        setPosTypeIsSet(true);
        this.income = income;
        setIncomeIsSet(true);
        this.expense = expense;
        setExpenseIsSet(true);
        this.payExpense = payExpense;
        setPayExpenseIsSet(true);
        this.tableAreaId = tableAreaId;
        setTableAreaIdIsSet(true);
        this.sourceOs = sourceOs;
        setSourceOsIsSet(true);
        this.checkoutSource = checkoutSource;
        setCheckoutSourceIsSet(true);
        this.saleChannel = saleChannel;
        setSaleChannelIsSet(true);
        this.areaName = areaName;
        this.shareTable = shareTable;
        setShareTableIsSet(true);
        this.haveAbnormPay = haveAbnormPay;
        setHaveAbnormPayIsSet(true);
        this.mealStandard = mealStandard;
        this.notAutoApplyCampaignIds = notAutoApplyCampaignIds;
        this.hasMandatoryGoodsHandled = hasMandatoryGoodsHandled;
        setHasMandatoryGoodsHandledIsSet(true);
        this.splitUnionOrder = splitUnionOrder;
        setSplitUnionOrderIsSet(true);
        this.businessDate = businessDate;
        setBusinessDateIsSet(true);
        this.transferTableFlag = transferTableFlag;
        setTransferTableFlagIsSet(true);
        this.secondSource = secondSource;
        setSecondSourceIsSet(true);
        this.abnormalProcessStatus = abnormalProcessStatus;
        setAbnormalProcessStatusIsSet(true);
        this.boxChargeType = boxChargeType;
        setBoxChargeTypeIsSet(true);
        this.refundStatus = refundStatus;
        setRefundStatusIsSet(true);
        this.refundReason = refundReason;
        this.vipLoginSource = vipLoginSource;
        setVipLoginSourceIsSet(true);
        // Stored by reference, unlike in the copy constructor. The caller's list stays shared with
        // this order, so later changes to that list show up here.
        this.sharedRelation = sharedRelation;
        this.checkoutDeviceId = checkoutDeviceId;
        setCheckoutDeviceIdIsSet(true);
        this.adjustType = adjustType;
        setAdjustTypeIsSet(true);
        this.originOrderNo = originOrderNo;
        this.originalOrderId = originalOrderId;
        this.adjustReason = adjustReason;
        this.isLoad = isLoad;
        setIsLoadIsSet(true);
        this.makeStatus = makeStatus;
        setMakeStatusIsSet(true);
        this.pickupContactName = pickupContactName;
        this.pickupContactMobile = pickupContactMobile;
        this.pickup = pickup;
        setPickupIsSet(true);
        this.vipName = vipName;
        this.orderCenterId = orderCenterId;
        setOrderCenterIdIsSet(true);
        this.partRefundCount = partRefundCount;
        setPartRefundCountIsSet(true);
        this.refundSource = refundSource;
        setRefundSourceIsSet(true);
        this.orderUrl = orderUrl;
        this.thirdVipMemberId = thirdVipMemberId;
        this.thirdVipCardId = thirdVipCardId;
        // Stored by reference, unlike in the copy constructor, where a new ShareGroup is built.
        // Changes the caller makes to this object afterwards are visible through this order.
        this.shareGroup = shareGroup;
        this.usedShareRelationVersion = usedShareRelationVersion;
        setUsedShareRelationVersionIsSet(true);
        this.makeNo = makeNo;
        this.manualOrder = manualOrder;
        setManualOrderIsSet(true);
        this.manualOrderType = manualOrderType;
        setManualOrderTypeIsSet(true);
        this.platformServiceFee = platformServiceFee;
        setPlatformServiceFeeIsSet(true);
        this.manualPickupNo = manualPickupNo;
        this.isAddedFixMandatoryDish = isAddedFixMandatoryDish;
        setIsAddedFixMandatoryDishIsSet(true);
        this.loginType = loginType;
        setLoginTypeIsSet(true);
        this.timeDishSupportCrm = timeDishSupportCrm;
        setTimeDishSupportCrmIsSet(true);
        this.vipCardTypeId = vipCardTypeId;
        this.atomicChannel = atomicChannel;
        this.hasRefundOrder = hasRefundOrder;
        setHasRefundOrderIsSet(true);
        this.madeTime = madeTime;
        setMadeTimeIsSet(true);
        this.pickupTime = pickupTime;
        setPickupTimeIsSet(true);
        this.hasUpdateCustomerCount = hasUpdateCustomerCount;
        setHasUpdateCustomerCountIsSet(true);
        this.showStatus = showStatus;
        setShowStatusIsSet(true);
        this.showLabelStatus = showLabelStatus;
        setShowLabelStatusIsSet(true);
        this.hasUnconfirmedGoods = hasUnconfirmedGoods;
        setHasUnconfirmedGoodsIsSet(true);
        this.occupyStatus = occupyStatus;
        setOccupyStatusIsSet(true);
        this.oddmentReason = oddmentReason;
        this.tableName = tableName;
    }
}
