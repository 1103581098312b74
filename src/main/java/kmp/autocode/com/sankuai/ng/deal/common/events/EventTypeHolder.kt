/*
 * Maps each property to one EventTypeEnum constant through a getter, so callers use camelCase
 * names instead of the enum's constants. The object stores no state, and every read returns the
 * same enum instance.
 */
package kmp.autocode.com.sankuai.ng.deal.common.events

import com.sankuai.ng.deal.common.events.EventTypeEnum

object EventTypeHolder {
    /**
     * Cart and order-content events. Each name is the constant in camelCase, so a constant added
     * to EventTypeEnum needs a matching line here to be reachable through this holder.
     */
    val shoppingCartUpdate: EventTypeEnum get() = EventTypeEnum.SHOPPING_CART_UPDATE
    val update: EventTypeEnum get() = EventTypeEnum.UPDATE
    val goodsChanged: EventTypeEnum get() = EventTypeEnum.GOODS_CHANGED
    val discountChanged: EventTypeEnum get() = EventTypeEnum.DISCOUNT_CHANGED
    val serviceFeeChange: EventTypeEnum get() = EventTypeEnum.SERVICE_FEE_CHANGE
    val expireCampaignUpdate: EventTypeEnum get() = EventTypeEnum.EXPIRE_CAMPAIGN_UPDATE
    val stock: EventTypeEnum get() = EventTypeEnum.STOCK
    val checkOut: EventTypeEnum get() = EventTypeEnum.CHECK_OUT
    val cancelOrder: EventTypeEnum get() = EventTypeEnum.CANCEL_ORDER
    /**
     * Picking-count events at order, SPU, main category, sub category, mandatory and SKU level,
     * with each level mapped to its own constant.
     */
    val pickingCountChanged: EventTypeEnum get() = EventTypeEnum.PICKING_COUNT_CHANGED
    val spuPickingCountChanged: EventTypeEnum get() = EventTypeEnum.SPU_PICKING_COUNT_CHANGED
    val mainCatePickingCountChanged: EventTypeEnum get() = EventTypeEnum.MAIN_CATE_PICKING_COUNT_CHANGED
    val subCatePickingCountChanged: EventTypeEnum get() = EventTypeEnum.SUB_CATE_PICKING_COUNT_CHANGED
    val mandatoryPickingCountChanged: EventTypeEnum get() = EventTypeEnum.MANDATORY_PICKING_COUNT_CHANGED
    val skuPickingCountChanged: EventTypeEnum get() = EventTypeEnum.SKU_PICKING_COUNT_CHANGED
    /**
     * Payment events. orderPayCScanBResult and onaccountPay keep the word splits of
     * ORDER_PAY_C_SCAN_B_RESULT and ONACCOUNT_PAY rather than new spellings.
     */
    val onlinePay: EventTypeEnum get() = EventTypeEnum.ONLINE_PAY
    val onlinePayRefund: EventTypeEnum get() = EventTypeEnum.ONLINE_PAY_REFUND
    val orderMerge: EventTypeEnum get() = EventTypeEnum.ORDER_MERGE
    val orderPayChanged: EventTypeEnum get() = EventTypeEnum.ORDER_PAY_CHANGED
    val orderPayCScanBResult: EventTypeEnum get() = EventTypeEnum.ORDER_PAY_C_SCAN_B_RESULT
    val onaccountPay: EventTypeEnum get() = EventTypeEnum.ONACCOUNT_PAY
    val depositPay: EventTypeEnum get() = EventTypeEnum.DEPOSIT_PAY
    val goodsCommentChange: EventTypeEnum get() = EventTypeEnum.GOODS_COMMENT_CHANGE
    val orderCommentChange: EventTypeEnum get() = EventTypeEnum.ORDER_COMMENT_CHANGE
    /**
     * The four Wm names map one-to-one to the ORDER_WM_ constants for new, refund, cancel and
     * auto-confirm.
     */
    val orderWmNew: EventTypeEnum get() = EventTypeEnum.ORDER_WM_NEW
    val orderWmRefund: EventTypeEnum get() = EventTypeEnum.ORDER_WM_REFUND
    val orderWmCancel: EventTypeEnum get() = EventTypeEnum.ORDER_WM_CANCEL
    val orderWmAutoConfirm: EventTypeEnum get() = EventTypeEnum.ORDER_WM_AUTO_CONFIRM
    /**
     * Changes to the sale plan, table and price category. orderTableCountChange and
     * orderTableAreaIdChange are separate constants.
     */
    val shopSalePlanChanged: EventTypeEnum get() = EventTypeEnum.SHOP_SALE_PLAN_CHANGED
    val orderTableCountChange: EventTypeEnum get() = EventTypeEnum.ORDER_TABLE_COUNT_CHANGE
    val orderPriceCategoryCodeChange: EventTypeEnum get() = EventTypeEnum.ORDER_PRICE_CATEGORY_CODE_CHANGE
    val reservationOrderChange: EventTypeEnum get() = EventTypeEnum.RESERVATION_ORDER_CHANGE
    val orderTableAreaIdChange: EventTypeEnum get() = EventTypeEnum.ORDER_TABLE_AREA_ID_CHANGE
    /**
     * vipLoginOut and menuSaletimeChange keep the spelling of VIP_LOGIN_OUT and
     * MENU_SALETIME_CHANGE, so search the enum by those names.
     */
    val vipLoginOut: EventTypeEnum get() = EventTypeEnum.VIP_LOGIN_OUT
    val orderTableUnion: EventTypeEnum get() = EventTypeEnum.ORDER_TABLE_UNION
    val menuSaletimeChange: EventTypeEnum get() = EventTypeEnum.MENU_SALETIME_CHANGE
    val orderPlaced: EventTypeEnum get() = EventTypeEnum.ORDER_PLACED
    val tableStatusChanged: EventTypeEnum get() = EventTypeEnum.TABLE_STATUS_CHANGED
    val kdsStrikeInfoChange: EventTypeEnum get() = EventTypeEnum.KDS_STRIKE_INFO_CHANGE
    val orderChargeBack: EventTypeEnum get() = EventTypeEnum.ORDER_CHARGE_BACK
}
