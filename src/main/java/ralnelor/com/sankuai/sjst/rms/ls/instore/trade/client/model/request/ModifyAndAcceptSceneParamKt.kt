/*
 * Gives ModifyAndAcceptSceneParam Kotlin read-write extension properties over its Java setters,
 * covering the print flags, the check flag, excessRuleType, the kitchen-print operations and
 * confirmedItems. Each property reads through its getter and writes by forwarding to the matching
 * setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.ModifyAndAcceptSceneParam

/**
 * The Boolean properties follow the Java "is" naming, so isPrintOrderedOrder writes through
 * setPrintOrderedOrder rather than through setIsPrintOrderedOrder.
 */
public var ModifyAndAcceptSceneParam.isPrintOrderedOrder: Boolean
    get() = isPrintOrderedOrder
    set(value) {
        setPrintOrderedOrder(value)
    }

public var ModifyAndAcceptSceneParam.isPrintOrderKitchen: Boolean
    get() = isPrintOrderKitchen
    set(value) {
        setPrintOrderKitchen(value)
    }

public var ModifyAndAcceptSceneParam.excessRuleType: kotlin.Int
    get() = excessRuleType
    set(value) {
        setExcessRuleType(value)
    }

public var ModifyAndAcceptSceneParam.orderPrintKitchenOperateTOs: kotlin.collections.List<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPrintKitchenOperateTO>?
    get() = orderPrintKitchenOperateTOs
    set(value) {
        setOrderPrintKitchenOperateTOs(value)
    }

public var ModifyAndAcceptSceneParam.isNeedCheck: Boolean
    get() = isNeedCheck
    set(value) {
        setNeedCheck(value)
    }

/**
 * Nullable, so a null list is passed to setConfirmedItems unchanged rather than replaced by an
 * empty list.
 */
public var ModifyAndAcceptSceneParam.confirmedItems: kotlin.collections.List<kotlin.Int>?
    get() = confirmedItems
    set(value) {
        setConfirmedItems(value)
    }
