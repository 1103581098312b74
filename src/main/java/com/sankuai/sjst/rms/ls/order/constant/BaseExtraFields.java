/*
 * Names the order's extension fields as string constants, grouped loosely by area such as refunds,
 * oddment amounts, member details and reservation or booking data. Values are mostly camelCase,
 * but monitor_error_order uses underscores and several values differ from their constant names, so
 * code that reads or writes a field must use the constant or its exact value. Some values repeat
 * keys of MealStandardFields, GoodsExtraFields and DiscountExtraFields, so one string can be
 * reached through more than one interface. FOREIGN_CURRENCY_EXCHANGE_RATE_PREFIX ends in an
 * underscore, so a key made by appending to it keeps that underscore between prefix and suffix.
 */
package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 订单扩展字段
 * <p/>
 */
public interface BaseExtraFields {

    /**
     * Same value as GoodsExtraFields.WEIGHT_CONFIRMED, so the order-level and goods-level
     * constants produce one identical key string.
     */
    String WEIGHT_CONFIRMED = "weightConfirmed";

    String OCCUPY_STATUS = "occupyStatus";

    /**
     * 客流
     */
    String PASSENGER_FLOW = "passengerFlow";

    /**
     * 用户下单时间
     */
    String USER_ORDER_TIME = "userOrderTime";

    /**
     * DC相关业务订单标识，如预定，加菜
     */
    String DC_BUSINESS_ORDER_NO = "dcBusinessOrderNo";

    /**
     * The value is the bare taskId, unlike DC_BUSINESS_ORDER_NO and DC_BUSINESS_ORDER_BATCH_ID,
     * whose values start with dc.
     */
    String DC_TASKID = "taskId";

    String DC_BUSINESS_ORDER_BATCH_ID = "dcBusinessOrderBatchId";

    /**
     * 锁单操作人id
     */
    String LOCK_OPERATOR_ID = "lockOperatorId";

    /**
     * Distinct from ORIGIN_ORDER_NO further down: originalOrderId and originOrderNo are two
     * separate keys and are not interchangeable.
     */
    String ORIGINAL_ORDER_ID = "originalOrderId";

    String REFUND_ORDER_IDS = "refundOrderIds";

    String PLATFORM_SERVICE_FEE = "platformServiceFee";

    /**
     * A separate key from REFUND_ORDER_IDS; the two values differ only by the leading success.
     */
    String SUCCESS_REFUND_ORDER_IDS = "successRefundOrderIds";

    String LAST_REFUND_TIME = "lastRefundTime";

    /**
     * 报错单具体异常订单key
     */
    String BOOLEAN_MONITOR_ERROR_ORDER = "monitor_error_order";

    /**
     * 结账时录入的收入
     */
    String INCOME = "income";

    /**
     * 结账时录入的支出
     */
    String EXPENSE = "expense";

    /**
     * 单据抹零收入
     */
    String ODDMENT_INCOME = "oddmentIncome";

    /**
     * 单据抹零支出
     */
    String ODDMENT_EXPENSE = "oddmentExpense";

    /**
     * 自动抹零收入
     */
    String AUTO_ODDMENT_INCOME = "autoOddmentIncome";

    /**
     * 自动抹零支出
     */
    String AUTO_ODDMENT_EXPENSE = "autoOddmentExpense";

    /**
     * 点单台位类型
     */
    String TABLE_TYPE = "tableType";

    /**
     * 点单台位备注
     */
    String TABLE_COMMENT = "tableComment";

    /**
     * 订单市别
     */
    String MEAL_STANDARD = "mealStandard";

    /**
     * 是否有DC订单
     */
    String HAS_DC = "hasDc";

    /**
     * 点单订单会员折扣类型
     */
    String MEMBER_DISCOUNT_TYPE = "memberDiscountType";

    /**
     * 是否是预结单
     */
    String PRE_CHECKOUT = "preCheckOut";

    /**
     * 标准版来源
     */
    String RMS_SOURCE = "rmsSource";

    /**
     * 标准版业务类型
     */
    String RMS_BUSINESS_TYPE = "rmsBusinessType";

    /**
     * 标准版订单类型
     */
    String RMS_ORDER_TYPE = "rmsOrderType";

    /**
     * 标准版打包类型
     */
    String RMS_PACK_TYPE = "rmsPackType";

    /**
     * 标准版配送类型
     */
    String RMS_DELIVER_TYPE = "rmsDeliverType";

    /**
     * 自动抹零规则
     */
    String AUTO_ODDMENT_CHECKOUT_RULE = "autoOddmentCheckoutRule";

    /**
     * 保持结账规则
     */
    String KEEP_CHECKOUT_RULE_ = "keepCheckoutRule";

    /**
     * 收入计算状态
     */
    String INCOME_CAL_STATUS = "incomeCalStatus";

    /**
     * 保持结账后收入
     */
    String KEEP_INCOME = "keepIncome";

    /**
     * 抹零规则
     */
    String ODDMENT_CHECKOUT_RULE = "oddmentCheckoutRule";

    /**
     * 保持结账后支出
     */
    String KEEP_EXPENSE = "keepExpense";

    /**
     * 主屏版本号
     */
    String MAIN_POS_VERSION = "mainPosVersion";

    /**
     * 结账设备id
     */
    String CHECKOUT_DEVICE_ID = "checkoutDeviceId";
    /**
     * 抹零操作人
     */
    String ODDMENT_OPERATOR = "oddmentOperator";
    /**
     * 抹零时间
     */
    String ODDMENT_OPERATOR_TIME = "oddmentOperatorTime";

    String REFUND_REASON = "refundReason";
    String ODDMENT_APPROVER_ID = "oddmentApproverId";
    String ODDMENT_REASON = "oddmentReason";

    String VIP_CARD_NO = "vipCardNo";
    String VIP_CARD_TYPE_ID = "vipCardTypeId";

    String VIP_NAME = "vipName";

    String ORIGIN_ORDER_NO = "originOrderNo";

    String RE_CAL_INVOICE_AMOUNT = "reCalInvoiceAmount";
    /**
     * 调整原因
     */
    String ADJUST_REASON = "adjustReason";

    String VIP_LOGIN_SOURCE = "vipLoginSource";

    String LOGIN_TYPE = "loginType";

    /**
     * 团购子菜单加价规则
     */
    String GROUPON_SUBMENU_MARKUP_RULE = "grouponSubmenuMarkupRule";

    /**
     * 计时菜品是否支持CRM
     */
    String TIME_DISH_SUPPORT_CRM = "timeDishSupportCrm";

    String VIP_MOBILE = "vipMobile";
    /**
     * 临时存储的会员卡id
     */
    String PRE_MEMBER_CARD_ID = "preMemberCardId";
    String SWITCH_MEMBER = "switchMember";
    String ERROR_CODE = "errorCode";

    String DC_REMOVED_DISCOUNT_NO = "dcRemovedDiscountNo";

    String DC_USER_APPLY_CANCEL_STATUS = "dcUserApplyCancelStatus";

    String DC_USER_APPLY_CANCEL_REASON = "dcUserApplyCancelReason";

    /**
     * Differs from DC_REMOVED_DISCOUNT_NO only in the b versus dc at the start of the value.
     */
    String B_REMOVED_DISCOUNT_NO = "bRemovedDiscountNo";

    /**
     * The value is plain modifiable, with no dc prefix despite the DC_ in the constant name.
     */
    String DC_ORDER_MODIFIABLE = "modifiable";

    String COUPON_FULL_RECEIVE = "couponFullReceive";

    /**
     * The value ends in the plural CampaignIds while the constant ends in CAMPAIGNID;
     * NOT_CHECKTIME_CAMPAIGNID below follows the same pattern.
     */
    String NOT_AUTOAPPLY_CAMPAIGNID = "notAutoApplyCampaignIds";

    String NOT_CHECKTIME_CAMPAIGNID = "notCheckTimeCampaignIds";

    String ORDER_URL = "orderUrl";

    String TEMP_COMBO_SNACK_BAG_NUMBER = "tempComboSnackBagNumber";


    String MERGE_TABLE_FLAG = "mergeTableFlag";

    /**
     * The value is transferTableFlag even though the constant is TRANSLATE_TABLE; code keyed on
     * the string must use that spelling.
     */
    String TRANSLATE_TABLE = "transferTableFlag";

    String AREA_NAME = "areaName";

    String SHARE_TABLE = "shareTable";

    String SHARE_GROUP = "shareGroup";

    String IS_SELF_WEIGHING_ORDER = "isSelfWeighingOrder";

    String SPLIT_UNION_ORDER = "splitUnionOrder";

    String PART_REFUND_COUNT = "partRefundCount";

    String IS_WHOLE_REFUND = "isWholeRefund";

    /**
     * The value is refundSnapshot, without the order that the constant name begins with.
     */
    String ORDER_REFUND_SNAPSHOT = "refundSnapshot";

    /**
     * 第三方会员ID
     */
    String THIRD_VIP_MEMBER_ID = "thirdVipMemberId";

    /**
     * 退款来源
     */
    String REFUND_SOURCE = "refundSource";

    /**
     * 客户人数统计方式
     */
    String CUSTOMER_COUNT_STATISTICS_TYPE = "customerCountStatisticsType";


    String HAS_UPDATE_CUSTOMER_COUNT = "hasUpdateCustomerCount";

    String RESERVATION_ORDER_ID = "reservationOrderId";
    /**
     * A different key from BOOK_TYPE, whose value bookType appears further down.
     */
    String RESERVATION_TYPE = "reservationType";

    String HAS_UNCONFIRMED_GOODS = "hasUnconfirmedGoods";
    String TABLE_AREA_ID = "tableAreaId";

    String USED_SHARE_RELATION_VERSION = "usedShareRelationVersion";

    String SHARED_RELATION = "sharedRelation";

    String GOODS_PRICE_CATEGORY_CODE = "goodsPriceCategoryCode";

    /**
     * 外币汇率前缀
     */
    String FOREIGN_CURRENCY_EXCHANGE_RATE_PREFIX = "foreignCurrencyExchangeRate_";

    /**
     * 立即制作预订单标记
     */
    String BOOK_ACCEPT_IMMEDIATE_MAKE_Tag = "bookAcceptImmediateMakeTag";

    /**
     * 餐盒费收取类型
     */
    String BOX_CHARGE_TYPE = "boxChargeType";

    /**
     * 是否已加载
     */
    String IS_LOAD = "isLoad";

    /**
     * 预订手机号掩码
     */
    String BOOK_PHONE_MASK = "bookPhoneMask";

    String MANUAL_ORDER = "manualOrder";
    String ORDER_CENTER_ID = "orderCenterId";

    String ORDER_VIP = "orderVip";

    /**
     * 是否有退款订单
     */
    String HAS_REFUND_ORDER = "hasRefundOrder";

    String SHOW_STATUS = "showStatus";

    String BOOK_NAME = "bookName";

    String BOOK_PHONE = "bookPhone";

    String BOOK_GENDER = "bookGender";
    String BANQUET_NAME = "banquetName";

    /**
     * 手动取餐号
     */
    String MANUAL_PICKUP_NO = "manualPickupNo";

    String BUSINESS_DATE = "businessDate";

    /**
     * 制作号
     */
    String MAKE_NO = "makeNo";
    /**
     * 用户标记
     */
    String USER_MARK = "userMark";

    /**
     * 手动订单类型
     */
    String MANUAL_ORDER_TYPE = "manualOrderType";

    /**
     * 是否静默登录
     */
    String SILENT_LOGIN = "silentLogin";
    /**
     * 预订单存储制作时间
     */
    String MADE_TIME = "madeTime";
    /**
     * 异常处理状态
     */
    String ABNORMAL_PROCESS_STATUS = "abnormalProcessStatus";
    String PICKUP_TIME = "pickupTime";
    String BOOK_TYPE = "bookType";
    String PICKUP_CONTACT_MOBILE = "pickupContactMobile";
    String PICKUP_CONTACT_NAME = "pickupContactName";
    String BOOK_AUTO_MAKE_FAIL_MSG = "bookAutoMakeFailMsg";
    String BOOK_MAKE_TIME_OUT_MSG = "bookMakeTimeOutMsg";

    String HAS_MANDATORY_GOODS_HANDLED = "hasMandatoryGoodsHandled";

    /**
     * The value is the shortened haveAbnormPay rather than a spelled-out form of the constant
     * name, so a hand-written key must match it exactly.
     */
    String HAVE_ABNORMAL_PAY = "haveAbnormPay";

    String IS_ADDED_FIX_MANDATORY_DISH = "isAddedFixMandatoryDish";

}
