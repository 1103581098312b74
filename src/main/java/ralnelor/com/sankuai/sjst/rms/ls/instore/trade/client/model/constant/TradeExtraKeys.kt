/*
 * Holds string constants used as keys, gathered in one object so that callers share a single
 * spelling of each key. Every constant's name is its string value plus the suffix Key, and no two
 * constants share a value. New entries should keep both of these properties. Because they are
 * const val, Kotlin inlines each value where it is used, so a changed value reaches other modules
 * only once they are recompiled.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.constant

/**
 * Being an object, it has exactly one instance and holds no mutable state; its members are read
 * only as constants.
 */
object TradeExtraKeys {
    
    /**
     * Changing a literal changes the key itself, not just its name, so a rename should touch the
     * identifier and leave the string alone.
     */
    const val couponFullReceiveKey = "couponFullReceive"

    const val manualOrderKey = "manualOrder"

    const val manualOrderTypeKey = "manualOrderType"

    const val manualPickupNoKey = "manualPickupNo"

    const val areaNameKey = "areaName"

    const val tableAreaIdKey = "tableAreaId"

    const val tableCommentKey = "tableComment"

    const val tableTypeKey = "tableType"

    const val pickupContactNameKey = "pickupContactName"

    const val pickupContactMobileKey = "pickupContactMobile"

    const val rmsBusinessTypeKey = "rmsBusinessType"

    const val rmsSourceKey = "rmsSource"

    const val rmsOrderTypeKey = "rmsOrderType"

    const val rmsDeliverTypeKey = "rmsDeliverType"

    const val rmsPackTypeKey = "rmsPackType"

    const val bookTypeKey = "bookType"

    const val bookGenderKey = "bookGender"

    const val bookPhoneKey = "bookPhone"

    const val bookPhoneMaskKey = "bookPhoneMask"

    const val userOrderTimeKey = "userOrderTime"

    const val bookNameKey = "bookName"

    const val reCalInvoiceAmountKey = "reCalInvoiceAmount"

    const val refundReasonKey = "refundReason"

    /**
     * Differs from successRefundOrderIdsKey below only by that prefix, so the two are easy to swap
     * by mistake when typing either one.
     */
    const val refundOrderIdsKey = "refundOrderIds"

    const val successRefundOrderIdsKey = "successRefundOrderIds"

    const val lastRefundTimeKey = "lastRefundTime"

    const val isLoadKey = "isLoad"

    const val showStatusKey = "showStatus"

    const val partRefundCountKey = "partRefundCount"

    const val dcUserApplyCancelStatusKey = "dcUserApplyCancelStatus"

    const val dcUserApplyCancelReasonKey = "dcUserApplyCancelReason"

    const val refundSourceKey = "refundSource"

    const val refundSnapshotKey = "refundSnapshot"

    const val isWholeRefundKey = "isWholeRefund"

    const val hasRefundOrderKey = "hasRefundOrder"

    const val originalOrderIdKey = "originalOrderId"

    const val bookAcceptImmediateMakeTagKey = "bookAcceptImmediateMakeTag"

    const val bookMakeTimeOutMsgKey = "bookMakeTimeOutMsg"

    const val bookAutoMakeFailMsgKey = "bookAutoMakeFailMsg"

    const val errorCodeKey = "errorCode"

    /**
     * incomeKey and expenseKey pair with keepIncomeKey and keepExpenseKey further down; all four
     * strings are distinct.
     */
    const val incomeKey = "income"

    const val expenseKey = "expense"

    const val incomeCalStatusKey = "incomeCalStatus"

    const val customerCountStatisticsTypeKey = "customerCountStatisticsType"

    const val hasUpdateCustomerCountKey = "hasUpdateCustomerCount"

    const val keepCheckoutRuleKey = "keepCheckoutRule"

    const val keepIncomeKey = "keepIncome"

    const val keepExpenseKey = "keepExpense"

    const val usedShareRelationVersionKey = "usedShareRelationVersion"

    const val sharedRelationKey = "sharedRelation"

    const val shareGroupKey = "shareGroup"

    const val adjustReasonKey = "adjustReason"

    const val originOrderNoKey = "originOrderNo"

    const val passengerFlowKey = "passengerFlow"

    const val boxChargeTypeKey = "boxChargeType"

    const val timeDishSupportCrmKey = "timeDishSupportCrm"

    const val orderCenterIdKey = "orderCenterId"

    const val banquetNameKey = "banquetName"

    const val reservationOrderIdKey = "reservationOrderId"

    const val reservationTypeKey = "reservationType"

    const val shareTableKey = "shareTable"

    const val notAutoApplyCampaignIdsKey = "notAutoApplyCampaignIds"

    const val notCheckTimeCampaignIdsKey = "notCheckTimeCampaignIds"

    /**
     * The literal keeps the leading lowercase b exactly, so the key is bRemovedDiscountNo with
     * that b included.
     */
    const val bRemovedDiscountNoKey = "bRemovedDiscountNo"

    const val isAddedFixMandatoryDishKey = "isAddedFixMandatoryDish"

    const val businessDateKey = "businessDate"

    const val transferTableFlagKey = "transferTableFlag"

    const val splitUnionOrderKey = "splitUnionOrder"

    const val abnormalProcessStatusKey = "abnormalProcessStatus"

    const val checkoutDeviceIdKey = "checkoutDeviceId"

    const val mainPosVersionKey = "mainPosVersion"

    const val mealStandardKey = "mealStandard"

    const val goodsPriceCategoryCodeKey = "goodsPriceCategoryCode"

    const val hasDcKey = "hasDc"

    const val memberDiscountTypeKey = "memberDiscountType"

    const val preCheckOutKey = "preCheckOut"

    const val hasUnconfirmedGoodsKey = "hasUnconfirmedGoods"

    /**
     * Before adding a key here, check its value against every existing entry, because a duplicate
     * would make two constants name the same key.
     */
    const val platformServiceFeeKey = "platformServiceFee"

}
