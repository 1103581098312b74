/*
 * Exposes the IGoods accessors as public inline extension functions with a k prefix. Each function
 * calls the member of the same base name on the receiver and returns that value unchanged. No
 * state is kept and no call order is needed. Because every function is inline, its body is copied
 * into each caller at compile time, so editing a wrapper changes callers only after they are
 * recompiled.
 */
package kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods

import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum


/**
 * The return type is nullable, and null from getUUID() passes straight through with no default put
 * in its place, so callers must check for it.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetUUID(): String? {
    return getUUID()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetName(): String? {
    return getName()
}

/**
 * Ids such as spu and sku come back as primitive Long, and the wrapper adds no check for zero or
 * negative values.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSpuId(): Long {
    return getSpuId()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSkuId(): Long {
    return getSkuId()
}

/**
 * Weight is a Double returned as is, with no rounding. kIsWeight further down calls its own
 * member, and nothing here ties the flag to this value.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetWeight(): Double {
    return getWeight()
}

/**
 * kGetCount and kGetCountInt below both return Int but call different members, and neither wrapper
 * derives one value from the other.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetCount(): Int {
    return getCount()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsPrintKitchen(): Boolean {
    return isPrintKitchen()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetUnit(): String? {
    return getUnit()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetUnitId(): Long {
    return getUnitId()
}

/**
 * The price wrappers from here through kGetApportionPrice each return the Long from their own
 * member. None of them computes one price from another, so these wrappers set up no relation
 * between total, actual and unit price.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetTotalPrice(): Long {
    return getTotalPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetActualPrice(): Long {
    return getActualPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetAttrActualPrice(): Long {
    return getAttrActualPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetPrice(): Long {
    return getPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetDefaultPrice(): Long {
    return getDefaultPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetApportionPrice(): Long {
    return getApportionPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetMandatoryGroupId(): Long {
    return getMandatoryGroupId()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsInMandatoryGroup(): Boolean {
    return isInMandatoryGroup()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetComment(): String? {
    return getComment()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsLaterFood(): Boolean {
    return isLaterFood()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsWeight(): Boolean {
    return isWeight()
}

/**
 * Created and modify times are raw Long values passed through with no unit or time-zone
 * conversion.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetCreatedTime(): Long {
    return getCreatedTime()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetModifyTime(): Long {
    return getModifyTime()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsRetreat(): Boolean {
    return isRetreat()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsStage(): Boolean {
    return isStage()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetParentUUID(): String? {
    return getParentUUID()
}

/**
 * The list-returning wrappers hand back the exact reference the member returns, null included.
 * They make no copy and put no empty list in place of null.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSideGoodsList(): List<com.sankuai.ng.deal.data.sdk.bean.goods.IGoods>? {
    return getSideGoodsList()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSideGoodsPlacedList(): List<com.sankuai.ng.deal.data.sdk.bean.goods.IGoods>? {
    return getSideGoodsPlacedList()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetComboGoodsList(): List<com.sankuai.ng.deal.data.sdk.bean.goods.IGoods>? {
    return getComboGoodsList()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetCateId(): Long {
    return getCateId()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetGroupId(): Long {
    return getGroupId()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsTemp(): Boolean {
    return isTemp()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSpecs(): String? {
    return getSpecs()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsServing(): Boolean {
    return isServing()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetPrinterId(): String? {
    return getPrinterId()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetReason(): String? {
    return getReason()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsCombo(): Boolean {
    return isCombo()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsInnerDish(): Boolean {
    return isInnerDish()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsFixedWeightDish(): Boolean {
    return isFixedWeightDish()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsPlaceOrderState(): Boolean {
    return isPlaceOrderState()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsStruck(): Boolean {
    return isStruck()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsDiscount(): Boolean {
    return isDiscount()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetDiscountNo(): String? {
    return getDiscountNo()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsComboIncludeSideGoodsPrice(): Boolean {
    return isComboIncludeSideGoodsPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsComboIncludeMethodChangePrice(): Boolean {
    return isComboIncludeMethodChangePrice()
}

/**
 * The result is another IGoods or null, from a single call that the wrapper does not follow any
 * further.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetEnclosingGoods(): com.sankuai.ng.deal.data.sdk.bean.goods.IGoods? {
    return getEnclosingGoods()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsTimePriceGoods(): Boolean {
    return isTimePriceGoods()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSubOrderId(): String? {
    return getSubOrderId()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetMemberPrice(): Long {
    return getMemberPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetCountInt(): Int {
    return getCountInt()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetUnionUuid(): String? {
    return getUnionUuid()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSpuName(): String? {
    return getSpuName()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSpuCount(): Int {
    return getSpuCount()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetCreator(): Int {
    return getCreator()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetModifier(): Int {
    return getModifier()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetBatchNo(): String? {
    return getBatchNo()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetAttrPrice(): Long {
    return getAttrPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsMandatory(): Boolean {
    return isMandatory()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsDistributed(): Boolean {
    return isDistributed()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsDistributeEnable(): Boolean {
    return isDistributeEnable()
}

/**
 * kGetUnions and kGetUnionsUUidList call separate members, so nothing here keeps the goods list
 * and the id list consistent with each other.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetUnions(): List<com.sankuai.ng.deal.data.sdk.bean.goods.IGoods>? {
    return getUnions()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetOriginalTotalPrice(): Long {
    return getOriginalTotalPrice()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetUnionsUUidList(): List<String>? {
    return getUnionsUUidList()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsPack(): Boolean {
    return isPack()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetBoxes(): List<com.sankuai.ng.deal.data.sdk.bean.goods.IGoods>? {
    return getBoxes()
}

/**
 * The map is typed as the read-only Map<String, Any>?. That type only hides mutators from Kotlin
 * callers and does not stop the underlying map from changing.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetGoodsExtra(): Map<String, Any>? {
    return getGoodsExtra()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetOrderOperatorType(): Int {
    return getOrderOperatorType()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetOrderOperator(): Long {
    return getOrderOperator()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetOrderOperatorName(): String? {
    return getOrderOperatorName()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetOrderTime(): Long {
    return getOrderTime()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsWeightNeedConfirm(): Boolean {
    return isWeightNeedConfirm()
}

/**
 * Printer config ids come back as one nullable String, and the wrapper does no splitting or
 * parsing.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetTempPrinterConfigIds(): String? {
    return getTempPrinterConfigIds()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetComboAddPrice(): Long {
    return getComboAddPrice()
}

/**
 * This is the only wrapper with no result. It calls transferAttrs2Children() on the receiver and
 * returns nothing, so any effect comes entirely from that member.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kTransferAttrs2Children() {
   transferAttrs2Children()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsMerged(): Boolean {
   return isMerged()
}

/**
 * Rank is an Int returned as is. kIsMealStandard below calls its own member, and neither wrapper
 * derives its value from the other.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetMealStandardRank(): Int {
    return getMealStandardRank()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsMealStandard(): Boolean {
    return isMealStandard()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsBeenSplit(): Boolean {
    return isBeenSplit()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetSplitSourceId(): String? {
    return getSplitSourceId()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsNotBanquet(): Boolean {
    return isNotBanquet()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kIsOrderBox(): Boolean {
    return isOrderBox()
}

public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetKdsStrikeInfo(): String? {
    return getKdsStrikeInfo()
}

/**
 * Status comes back as the nullable GoodsStatusEnum imported above, so callers branching on it
 * with when must handle null as a case of its own.
 */
public inline fun com.sankuai.ng.deal.data.sdk.bean.goods.IGoods.kGetStatus(): GoodsStatusEnum? {
    return getStatus()
}
