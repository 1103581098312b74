/*
 * Exposes each listed property of OrderGoods under a k-prefixed Kotlin extension property, so
 * Kotlin callers read and write order-goods fields through one uniform set of names. Every getter
 * returns the receiver's property of the same base name, and every setter assigns the given value
 * straight to it, with no checks, conversions or defaults. Extension properties have no backing
 * field, so these members hold no state of their own. All data lives in the OrderGoods instance,
 * and the calls may come in any order.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsBusinessSign
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff

/**
 * Extension properties are resolved statically on the declared OrderGoods type, so a subclass
 * cannot override kType itself. The call to the receiver's own type accessor still dispatches
 * normally.
 */
var OrderGoods.kType: Int
    get() = this.type
    set(value) {
        // Writing kType = 3 sets type to 3 on this same object, so a later read of either kType or
        // type sees 3; nothing is range-checked here.
        this.type = value
    }
var OrderGoods.kSkuId: Long
    get() = this.skuId
    set(value) {
        this.skuId = value
    }
/**
 * Text properties such as kName are declared String?, so Kotlin callers must handle a null name
 * and may assign null, which is passed through unchanged.
 */
var OrderGoods.kName: String?
    get() = this.name
    set(value) {
        this.name = value
    }
var OrderGoods.kNo: String?
    get() = this.no
    set(value) {
        this.no = value
    }
var OrderGoods.kSpuId: Long
    get() = this.spuId
    set(value) {
        this.spuId = value
    }
var OrderGoods.kSpuName: String?
    get() = this.spuName
    set(value) {
        this.spuName = value
    }
/**
 * Boolean flags keep the is prefix in their Kotlin names, for example kIsCombo reads and writes
 * isCombo.
 */
var OrderGoods.kIsCombo: Boolean
    get() = this.isCombo
    set(value) {
        this.isCombo = value
    }
var OrderGoods.kSpuCount: Int
    get() = this.spuCount
    set(value) {
        this.spuCount = value
    }
var OrderGoods.kGroupId: Int
    get() = this.groupId
    set(value) {
        this.groupId = value
    }
var OrderGoods.kStatus: Int
    get() = this.status
    set(value) {
        this.status = value
    }
var OrderGoods.kIsWeight: Boolean
    get() = this.isWeight
    set(value) {
        this.isWeight = value
    }
var OrderGoods.kIsServing: Boolean
    get() = this.isServing
    set(value) {
        this.isServing = value
    }
var OrderGoods.kSpecs: String?
    get() = this.specs
    set(value) {
        this.specs = value
    }
var OrderGoods.kUnit: String?
    get() = this.unit
    set(value) {
        this.unit = value
    }
var OrderGoods.kCount: Int
    get() = this.count
    set(value) {
        this.count = value
    }
/**
 * kWeight is a Double and kCount is an Int. They are separate fields, and setting one here does
 * not update the other.
 */
var OrderGoods.kWeight: Double
    get() = this.weight
    set(value) {
        this.weight = value
    }
/**
 * kPrice and the other Long price properties below are stored exactly as given. No total is
 * recomputed from count, weight or unit price when any of them changes, so callers must keep them
 * consistent themselves.
 */
var OrderGoods.kPrice: Long
    get() = this.price
    set(value) {
        this.price = value
    }
var OrderGoods.kActualPrice: Long
    get() = this.actualPrice
    set(value) {
        this.actualPrice = value
    }
var OrderGoods.kTotalPrice: Long
    get() = this.totalPrice
    set(value) {
        this.totalPrice = value
    }
var OrderGoods.kComment: String?
    get() = this.comment
    set(value) {
        this.comment = value
    }
/**
 * This setter makes no copy: the argument goes directly to attrs, and a null list is accepted
 * because the declared type is nullable.
 */
var OrderGoods.kAttrs: List<OrderGoodsAttr>?
    get() = this.attrs
    set(value) {
        this.attrs = value
    }
var OrderGoods.kReason: String?
    get() = this.reason
    set(value) {
        this.reason = value
    }
var OrderGoods.kIsTemp: Boolean
    get() = this.isTemp
    set(value) {
        this.isTemp = value
    }
var OrderGoods.kParentNo: String?
    get() = this.parentNo
    set(value) {
        this.parentNo = value
    }
var OrderGoods.kPerformanceStatus: Int
    get() = this.performanceStatus
    set(value) {
        this.performanceStatus = value
    }
/**
 * kAttrPrice and kAttrActualPrice are independent of kPrice and kActualPrice, and writing one pair
 * leaves the other untouched.
 */
var OrderGoods.kAttrPrice: Long
    get() = this.attrPrice
    set(value) {
        this.attrPrice = value
    }
var OrderGoods.kAttrActualPrice: Long
    get() = this.attrActualPrice
    set(value) {
        this.attrActualPrice = value
    }
var OrderGoods.kApportionPrice: Long
    get() = this.apportionPrice
    set(value) {
        this.apportionPrice = value
    }
var OrderGoods.kBatchNo: String?
    get() = this.batchNo
    set(value) {
        this.batchNo = value
    }
var OrderGoods.kPrinterId: String?
    get() = this.printerId
    set(value) {
        this.printerId = value
    }
var OrderGoods.kCreator: Int
    get() = this.creator
    set(value) {
        this.creator = value
    }
/**
 * The audit fields kCreator, kCreatedTime, kModifier and kModifyTime are plain pass-throughs.
 * Nothing here stamps a time or user when another property is set.
 */
var OrderGoods.kCreatedTime: Long
    get() = this.createdTime
    set(value) {
        this.createdTime = value
    }
var OrderGoods.kModifier: Int
    get() = this.modifier
    set(value) {
        this.modifier = value
    }
var OrderGoods.kModifyTime: Long
    get() = this.modifyTime
    set(value) {
        this.modifyTime = value
    }
var OrderGoods.kDiscountCount: Int
    get() = this.discountCount
    set(value) {
        this.discountCount = value
    }
var OrderGoods.kGroupType: Int
    get() = this.groupType
    set(value) {
        this.groupType = value
    }
var OrderGoods.kCateId: Long
    get() = this.cateId
    set(value) {
        this.cateId = value
    }
var OrderGoods.kIsComboContainMethodPrice: Boolean
    get() = this.isComboContainMethodPrice
    set(value) {
        this.isComboContainMethodPrice = value
    }
var OrderGoods.kIsComboContainSidePrice: Boolean
    get() = this.isComboContainSidePrice
    set(value) {
        this.isComboContainSidePrice = value
    }
var OrderGoods.kOrderOperator: Long
    get() = this.orderOperator
    set(value) {
        this.orderOperator = value
    }
var OrderGoods.kOrderOperatorType: Int
    get() = this.orderOperatorType
    set(value) {
        this.orderOperatorType = value
    }
var OrderGoods.kSource: Int
    get() = this.source
    set(value) {
        this.source = value
    }
var OrderGoods.kSubOrderId: String?
    get() = this.subOrderId
    set(value) {
        this.subOrderId = value
    }
var OrderGoods.kMandatoryDish: Boolean
    get() = this.mandatoryDish
    set(value) {
        this.mandatoryDish = value
    }
var OrderGoods.kUnionGroup: String?
    get() = this.unionGroup
    set(value) {
        this.unionGroup = value
    }
var OrderGoods.kMemberPrice: Long
    get() = this.memberPrice
    set(value) {
        this.memberPrice = value
    }
var OrderGoods.kOriginalTotalPrice: Long
    get() = this.originalTotalPrice
    set(value) {
        this.originalTotalPrice = value
    }
var OrderGoods.kExtra: String?
    get() = this.extra
    set(value) {
        this.extra = value
    }
var OrderGoods.kPriceModified: Int
    get() = this.priceModified
    set(value) {
        this.priceModified = value
    }
var OrderGoods.kComboAddPrice: Long
    get() = this.comboAddPrice
    set(value) {
        this.comboAddPrice = value
    }
var OrderGoods.kPack: Int
    get() = this.pack
    set(value) {
        this.pack = value
    }
var OrderGoods.kOrderTime: Long
    get() = this.orderTime
    set(value) {
        this.orderTime = value
    }
/**
 * Like kAttrs, the OrderStaff list goes straight to commissionStaffs and may be null.
 */
var OrderGoods.kCommissionStaffs: List<OrderStaff>?
    get() = this.commissionStaffs
    set(value) {
        this.commissionStaffs = value
    }
var OrderGoods.kUnitId: Long
    get() = this.unitId
    set(value) {
        this.unitId = value
    }
var OrderGoods.kMealStandardRank: Int
    get() = this.mealStandardRank
    set(value) {
        this.mealStandardRank = value
    }
var OrderGoods.kIsMealStandard: Boolean
    get() = this.isMealStandard
    set(value) {
        this.isMealStandard = value
    }
var OrderGoods.kMandatoryGroupId: Long
    get() = this.mandatoryGroupId
    set(value) {
        this.mandatoryGroupId = value
    }
/**
 * Nullable object type: assigning null is allowed by this declaration, and the value is handed to
 * businessSign as given.
 */
var OrderGoods.kBusinessSign: OrderGoodsBusinessSign?
    get() = this.businessSign
    set(value) {
        this.businessSign = value
    }
var OrderGoods.kOrderOperatorName: String?
    get() = this.orderOperatorName
    set(value) {
        this.orderOperatorName = value
    }
var OrderGoods.kRankInSameUnionGroup: Int
    get() = this.rankInSameUnionGroup
    set(value) {
        this.rankInSameUnionGroup = value
    }
var OrderGoods.kAllowManualDiscount: Int
    get() = this.allowManualDiscount
    set(value) {
        this.allowManualDiscount = value
    }
var OrderGoods.kIsOrderBox: Boolean
    get() = this.isOrderBox
    set(value) {
        this.isOrderBox = value
    }
/**
 * kOriginCountOrWeight is a single Double field. This code does not decide whether it holds a
 * count or a weight, and it is not derived from kCount or kWeight.
 */
var OrderGoods.kOriginCountOrWeight: Double
    get() = this.originCountOrWeight
    set(value) {
        this.originCountOrWeight = value
    }
/**
 * kThirdMemberPrice and kMemberPrice are separate Long fields, and setting either leaves the other
 * and kPrice unchanged.
 */
var OrderGoods.kThirdMemberPrice: Long
    get() = this.thirdMemberPrice
    set(value) {
        this.thirdMemberPrice = value
    }
