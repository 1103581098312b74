/*
 * Gives OrderBase a parallel set of read-write properties, each with a k prefix. Each getter
 * returns the receiver's same-named property, and each setter assigns it, with no conversion,
 * check or default. The extensions are top-level and hold no state of their own, so every read and
 * write lands directly on the OrderBase passed as receiver, and calls may come in any order.
 * Declared types mirror the underlying ones: text, list and object fields are nullable, while
 * counts, codes, amounts, ids and times are non-null Int, Long or Boolean.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderBase
import com.sankuai.sjst.rms.ls.order.bo.ShareGroup
import com.sankuai.sjst.rms.ls.order.bo.SharedRelation

/**
 * kOrderNo is String?, so null passes through unchanged in both directions, and callers must
 * null-check it as they would orderNo itself.
 */
var OrderBase.kOrderNo: String?
    get() = orderNo
    set(value) { orderNo = value }
/**
 * As an extension, this is resolved statically by the declared type of the receiver expression,
 * and a member named kBusinessType on OrderBase would take precedence over it.
 */
var OrderBase.kBusinessType: Int
    get() = businessType
    set(value) { businessType = value }
var OrderBase.kType: Int
    get() = type
    set(value) { type = value }
var OrderBase.kStatus: Int
    get() = status
    set(value) { status = value }
var OrderBase.kCustomerCount: Int
    get() = customerCount
    set(value) { customerCount = value }
/**
 * Money values are Long and copied as they are, so the unit is whatever amount itself uses;
 * nothing here scales or rounds.
 */
var OrderBase.kAmount: Long
    get() = amount
    set(value) { amount = value }
var OrderBase.kReceivable: Long
    get() = receivable
    set(value) { receivable = value }
var OrderBase.kPayed: Long
    get() = payed
    set(value) { payed = value }
var OrderBase.kOddment: Long
    get() = oddment
    set(value) { oddment = value }
/**
 * kAutoOddment and kOddment are separate properties; setting one through these accessors leaves
 * the other untouched.
 */
var OrderBase.kAutoOddment: Long
    get() = autoOddment
    set(value) { autoOddment = value }
/**
 * Times are plain Long values with no zone or unit conversion, so a value written through
 * kOrderTime reads back identically through orderTime.
 */
var OrderBase.kOrderTime: Long
    get() = orderTime
    set(value) { orderTime = value }
var OrderBase.kCheckoutTime: Long
    get() = checkoutTime
    set(value) { checkoutTime = value }
var OrderBase.kRefundTime: Long
    get() = refundTime
    set(value) { refundTime = value }
var OrderBase.kCancelTime: Long
    get() = cancelTime
    set(value) { cancelTime = value }
var OrderBase.kComment: String?
    get() = comment
    set(value) { comment = value }
var OrderBase.kSource: Int
    get() = source
    set(value) { source = value }
var OrderBase.kCashier: Int
    get() = cashier
    set(value) { cashier = value }
var OrderBase.kCashierName: String?
    get() = cashierName
    set(value) { cashierName = value }
var OrderBase.kOrderName: String?
    get() = orderName
    set(value) { orderName = value }
var OrderBase.kRefundName: String?
    get() = refundName
    set(value) { refundName = value }
var OrderBase.kCancelName: String?
    get() = cancelName
    set(value) { cancelName = value }
/**
 * Table ids are Long, while operator ids such as kCashier are Int, so copying one kind into the
 * other needs an explicit conversion.
 */
var OrderBase.kTableId: Long
    get() = tableId
    set(value) { tableId = value }
var OrderBase.kPickupNo: String?
    get() = pickupNo
    set(value) { pickupNo = value }
var OrderBase.kStrikeCount: Int
    get() = strikeCount
    set(value) { strikeCount = value }
/**
 * Boolean flags are non-null here, so this layer has no separate unset state.
 */
var OrderBase.kHasInvoice: Boolean
    get() = hasInvoice
    set(value) { hasInvoice = value }
var OrderBase.kKeepReason: String?
    get() = keepReason
    set(value) { keepReason = value }
var OrderBase.kCreator: Int
    get() = creator
    set(value) { creator = value }
var OrderBase.kCreatedTime: Long
    get() = createdTime
    set(value) { createdTime = value }
var OrderBase.kModifier: Int
    get() = modifier
    set(value) { modifier = value }
var OrderBase.kModifyTime: Long
    get() = modifyTime
    set(value) { modifyTime = value }
var OrderBase.kPoiId: Int
    get() = poiId
    set(value) { poiId = value }
var OrderBase.kOrderOperatorId: Int
    get() = orderOperatorId
    set(value) { orderOperatorId = value }
var OrderBase.kServiceFee: Long
    get() = serviceFee
    set(value) { serviceFee = value }
/**
 * kOrderId is a separate String? from kOrderNo, and neither setter keeps the other in step.
 */
var OrderBase.kOrderId: String?
    get() = orderId
    set(value) { orderId = value }
/**
 * The version is stored exactly as given; nothing here increments or compares it, so any
 * versioning has to happen in the caller.
 */
var OrderBase.kOrderVersion: Int
    get() = orderVersion
    set(value) { orderVersion = value }
var OrderBase.kPickupType: Int
    get() = pickupType
    set(value) { pickupType = value }
var OrderBase.kUnionType: Int
    get() = unionType
    set(value) { unionType = value }
/**
 * A null parent id is accepted and stored like any other value, because the setter does not
 * validate.
 */
var OrderBase.kParentOrderId: String?
    get() = parentOrderId
    set(value) { parentOrderId = value }
var OrderBase.kAutoOddmentRule: String?
    get() = autoOddmentRule
    set(value) { autoOddmentRule = value }
var OrderBase.kVipCardId: Long
    get() = vipCardId
    set(value) { vipCardId = value }
var OrderBase.kDeviceId: Int
    get() = deviceId
    set(value) { deviceId = value }
var OrderBase.kLsVersion: Int
    get() = lsVersion
    set(value) { lsVersion = value }
/**
 * kExtra moves the raw string in and out without parsing it, so any structure inside it is left to
 * the caller.
 */
var OrderBase.kExtra: String?
    get() = extra
    set(value) { extra = value }
var OrderBase.kPosType: Int
    get() = posType
    set(value) { posType = value }
var OrderBase.kTableComment: String?
    get() = tableComment
    set(value) { tableComment = value }
var OrderBase.kInvoice: Int
    get() = invoice
    set(value) { invoice = value }
var OrderBase.kTableType: Int
    get() = tableType
    set(value) { tableType = value }
var OrderBase.kBookStatus: Int
    get() = bookStatus
    set(value) { bookStatus = value }
var OrderBase.kBookTime: Long
    get() = bookTime
    set(value) { bookTime = value }
/**
 * kIncome and kExpense are stored independently; no total or difference is derived from them here.
 */
var OrderBase.kIncome: Long
    get() = income
    set(value) { income = value }
var OrderBase.kExpense: Long
    get() = expense
    set(value) { expense = value }
var OrderBase.kKeepAmount: Long
    get() = keepAmount
    set(value) { keepAmount = value }
var OrderBase.kPayExpense: Long
    get() = payExpense
    set(value) { payExpense = value }
var OrderBase.kGoodsTotalPrice: Long
    get() = goodsTotalPrice
    set(value) { goodsTotalPrice = value }
var OrderBase.kTableAreaId: Long
    get() = tableAreaId
    set(value) { tableAreaId = value }
var OrderBase.kSourceOs: Int
    get() = sourceOs
    set(value) { sourceOs = value }
var OrderBase.kCheckoutSource: Int
    get() = checkoutSource
    set(value) { checkoutSource = value }
var OrderBase.kSaleChannel: Int
    get() = saleChannel
    set(value) { saleChannel = value }
var OrderBase.kAreaName: String?
    get() = areaName
    set(value) { areaName = value }
var OrderBase.kVipCardNo: String?
    get() = vipCardNo
    set(value) { vipCardNo = value }
/**
 * Contact fields such as kVipMobile are passed through unformatted and unvalidated, and null is
 * allowed.
 */
var OrderBase.kVipMobile: String?
    get() = vipMobile
    set(value) { vipMobile = value }
var OrderBase.kShareTable: Int
    get() = shareTable
    set(value) { shareTable = value }
var OrderBase.kHaveAbnormPay: Int
    get() = haveAbnormPay
    set(value) { haveAbnormPay = value }
var OrderBase.kMealStandard: String?
    get() = mealStandard
    set(value) { mealStandard = value }
/**
 * These campaign ids are held as a single String? rather than a collection, and the accessors
 * neither split nor join it.
 */
var OrderBase.kNotAutoApplyCampaignIds: String?
    get() = notAutoApplyCampaignIds
    set(value) { notAutoApplyCampaignIds = value }
var OrderBase.kHasMandatoryGoodsHandled: Boolean
    get() = hasMandatoryGoodsHandled
    set(value) { hasMandatoryGoodsHandled = value }
var OrderBase.kSplitUnionOrder: Int
    get() = splitUnionOrder
    set(value) { splitUnionOrder = value }
/**
 * kBusinessDate is a Long separate from kOrderTime and kCheckoutTime, and none of these setters
 * derives one from another.
 */
var OrderBase.kBusinessDate: Long
    get() = businessDate
    set(value) { businessDate = value }
var OrderBase.kTransferTableFlag: Int
    get() = transferTableFlag
    set(value) { transferTableFlag = value }
var OrderBase.kLockOperatorId: Int
    get() = lockOperatorId
    set(value) { lockOperatorId = value }
var OrderBase.kSecondSource: Int
    get() = secondSource
    set(value) { secondSource = value }
var OrderBase.kAbnormalProcessStatus: Int
    get() = abnormalProcessStatus
    set(value) { abnormalProcessStatus = value }
var OrderBase.kNotCheckTimeCampaignIds: String?
    get() = notCheckTimeCampaignIds
    set(value) { notCheckTimeCampaignIds = value }
var OrderBase.kBoxChargeType: Int
    get() = boxChargeType
    set(value) { boxChargeType = value }
var OrderBase.kRefundStatus: Int
    get() = refundStatus
    set(value) { refundStatus = value }
var OrderBase.kRefundReason: String?
    get() = refundReason
    set(value) { refundReason = value }
var OrderBase.kVipLoginSource: Int
    get() = vipLoginSource
    set(value) { vipLoginSource = value }
/**
 * The extension itself makes no copy of the list and does not substitute an empty list for null;
 * it hands over whatever reference is involved.
 */
var OrderBase.kSharedRelation: List<SharedRelation>?
    get() = sharedRelation
    set(value) { sharedRelation = value }
var OrderBase.kCheckoutDeviceId: Int
    get() = checkoutDeviceId
    set(value) { checkoutDeviceId = value }
var OrderBase.kAdjustType: Int
    get() = adjustType
    set(value) { adjustType = value }
var OrderBase.kOriginOrderNo: String?
    get() = originOrderNo
    set(value) { originOrderNo = value }
var OrderBase.kOriginalOrderId: String?
    get() = originalOrderId
    set(value) { originalOrderId = value }
var OrderBase.kAdjustReason: String?
    get() = adjustReason
    set(value) { adjustReason = value }
/**
 * For this Boolean property, the underlying Kotlin name keeps the is prefix, so kIsLoad maps to
 * isLoad rather than load.
 */
var OrderBase.kIsLoad: Boolean
    get() = isLoad
    set(value) { isLoad = value }
var OrderBase.kMakeStatus: Int
    get() = makeStatus
    set(value) { makeStatus = value }
var OrderBase.kPickupContactName: String?
    get() = pickupContactName
    set(value) { pickupContactName = value }
var OrderBase.kPickupContactMobile: String?
    get() = pickupContactMobile
    set(value) { pickupContactMobile = value }
var OrderBase.kPickup: Int
    get() = pickup
    set(value) { pickup = value }
var OrderBase.kVipName: String?
    get() = vipName
    set(value) { vipName = value }
/**
 * kOrderCenterId is Long while kOrderId is String?, so the two are separate fields and not two
 * forms of the same value.
 */
var OrderBase.kOrderCenterId: Long
    get() = orderCenterId
    set(value) { orderCenterId = value }
var OrderBase.kPartRefundCount: Int
    get() = partRefundCount
    set(value) { partRefundCount = value }
var OrderBase.kRefundSource: Int
    get() = refundSource
    set(value) { refundSource = value }
var OrderBase.kOrderUrl: String?
    get() = orderUrl
    set(value) { orderUrl = value }
var OrderBase.kThirdVipMemberId: String?
    get() = thirdVipMemberId
    set(value) { thirdVipMemberId = value }
var OrderBase.kThirdVipCardId: String?
    get() = thirdVipCardId
    set(value) { thirdVipCardId = value }
/**
 * kShareGroup reads and writes an object reference, so changes made to the returned ShareGroup are
 * made on that object, not on a copy created here.
 */
var OrderBase.kShareGroup: ShareGroup?
    get() = shareGroup
    set(value) { shareGroup = value }
/**
 * Setting kSharedRelation does not update this version, and setting this does not touch the list;
 * any pairing between them is up to the caller.
 */
var OrderBase.kUsedShareRelationVersion: Int
    get() = usedShareRelationVersion
    set(value) { usedShareRelationVersion = value }
