/*
 * Gives an order object typed getters and setters over a key-value extra store inherited from
 * BaseExtraAccess, so each attribute travels under a string key instead of a field of its own.
 * Each static String constant names one key, and a static initializer gathers their values by
 * reflection into PO_EXTRA_FIELDS_SET, which getPOExtraFieldSet returns for the base class to use.
 * Every setter hands its key and value to putValue, and every getter reads the same key back
 * through getString, getInteger, getLong, getBoolean, getDouble, getList or getObject, so a key's
 * setter and getter are paired by value type. Two accessors convert values: the table area id is
 * stored as text and parsed back, and the shared relation list may be rebuilt from JSON.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.instore.trade.client.utils.GsonUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

/**
 * Abstract, so it is used only through subclasses. The reflection below runs against
 * OrderBasePOExtraAccess.class itself, so the key set holds only constants declared here; static
 * String constants that a subclass declares are not collected by this initializer.
 */
public abstract class OrderBasePOExtraAccess extends BaseExtraAccess {
    /**
     * Read back by getSwitchMember, which passes false as a second argument to getBoolean, as
     * getIsSelfWeighingOrder does; the other Boolean getters in this class pass only the key.
     */
    public static final String SWITCH_MEMBER = "switchMember";

    /**
     * Stored and read as an Integer through setTempComboSnackBagNumber and
     * getTempComboSnackBagNumber, which sit near the top of the accessor list.
     */
    public static final String TEMP_COMBO_SNACK_BAG_NUMBER = "tempComboSnackBagNumber";
    /**
     * Held as a String, not a Boolean: setHasDc and getHasDc use putValue and getString, so
     * writers and readers must agree on the text this key carries.
     */
    public static final String HAS_DC = "hasDc";
    /**
     * The key text is the bare word modifiable, with no dc prefix, and it is read and written as a
     * Boolean by setDcOrderModifiable and getDcOrderModifiable at the end of the class.
     */
    public static final String DC_ORDER_MODIFIABLE = "modifiable";

    /**
     * Stored as a String, so a discount type kept under this key comes back as text and is not
     * converted to a number here.
     */
    public static final String MEMBER_DISCOUNT_TYPE = "memberDiscountType";

    /**
     * 桌台名称
     */
    public static final String TABLE_NAME = "tableName";

    /**
     * 单号
     */
    public static final String PICKUP_NO = "pickupNo";

    /**
     * The getter for this key comes before the setter, which sits much further down with the other
     * setters; both use Integer.
     */
    public static final String PICKUP_TYPE = "pickupType";

    /**
     * 自提单
     */
    public static final String PICKUP = "pickup";

    /**
     * Kept as one String rather than a List, unlike REFUND_ORDER_IDS, so
     * getNotCheckTimeCampaignIds returns the text exactly as setNotCheckTimeCampaignIds stored it.
     */
    public static final String NOT_CHECK_TIME_CAMPAIGN_IDS = "notCheckTimeCampaignIds";

    /**
     * No typed getter or setter in this class reads this key, but as a static String it still
     * enters PO_EXTRA_FIELDS_SET through the initializer below.
     */
    public static final String NOT_AUTO_APPLY_CAMPAIGN_IDS = "notAutoApplyCampaignIds";
    /**
     * 取件时间
     */
    public static final String PICKUP_TIME = "pickupTime";

    /**
     * 制作时间
     */
    public static final String MADE_TIME = "madeTime";

    /**
     * 退款时间
     */
    public static final String REFUND_TIME = "refundTime";

    /**
     * 局部退款次数
     */
    public static final String PART_REFUND_COUNT = "partRefundCount";

    /**
     * 取消时间
     */
    public static final String CANCEL_TIME = "cancelTime";

    /**
     * tableId
     */
    public static final String TABLE_ID = "tableId";

    /**
     * serviceFee
     */
    public static final String SERVICE_FEE = "serviceFee";

    /**
     * strikeCount
     */
    public static final String STRIKE_COUNT = "strikeCount";

    /**
     * 是否开发票
     */
    public static final String INVOICE = "invoice";

    /**
     * 预订单状态
     */
    public static final String BOOK_STATUS = "bookStatus";

    /**
     * 预定时间
     */
    public static final String BOOK_TIME = "bookTime";

    /**
     * 下单耗时
     */
    public static final String ORDER_MEAN_TIME = "orderMeanTime";

    /**
     * 提交页面停留时间
     */
    public static final String CHECKOUT_MEAN_TIME = "checkoutMeanTime";

    /**
     * tableAreaId
     */
    public static final String TABLE_AREA_ID = "tableAreaId";

    /**
     * 退款状态
     */
    public static final String REFUND_STATUS = "refundStatus";

    /**
     * 退款原因
     */
    public static final String REFUND_REASON = "refundReason";

    /**
     * 调整单类型
     */
    public static final String ADJUST_TYPE = "adjustType";

    /**
     * 调整原因
     */
    public static final String ADJUST_REASON = "adjustReason";

    /**
     * 原调整单
     */
    public static final String ORIGINAL_ORDER_ID = "originalOrderId";

    /**
     * 制作状态
     */
    public static final String MAKE_STATUS = "makeStatus";

    /**
     * 叫号
     */
    public static final String MAKE_NO = "makeNo";

    /**
     * 收益核算状态
     */
    public static final String INCOME_CAL_STATUS = "incomeCalStatus";

    /**
     * 展示状态（业务展示状态，退款）
     */
    public static final String SHOW_STATUS = "showStatus";

    /**
     * 是否有退单
     */
    public static final String HAS_REFUND_ORDER = "hasRefundOrder";

    /**
     * 占桌台状态
     */
    public static final String OCCUPY_STATUS = "occupyStatus";


    /**
     * 异常订单处理状态
     */
    public static final String ABNORMAL_PROCESS_STATUS = "abnormalProcessStatus";

    /**
     * Like the other constants without accessors here, this key reaches PO_EXTRA_FIELDS_SET only
     * because the initializer collects every static String field.
     */
    public static final String ORDER_VIP = "orderVip";

    /**
     * 桌台备注
     */
    public static final String TABLE_COMMENT = "tableComment";

    /**
     * 预结单
     */
    public static final String PRE_CHECK_OUT = "preCheckOut";

    /**
     * 会员卡Id
     */
    public static final String PRE_MEMBER_CARD_ID = "preMemberCardId";

    /**
     * 桌台类型
     */
    public static final String TABLE_TYPE = "tableType";

    /**
     * 下单时间
     */
    public static final String USER_ORDER_TIME = "userOrderTime";

    /**
     * 预订单时间超时，制作超时告警信息
     */
    public static final String BOOK_MAKE_TIME_OUT_MSG = "bookMakeTimeOutMsg";

    /**
     * 预订单自动下单失败告警信息
     */
    public static final String BOOK_AUTO_MAKE_FAIL_MSG = "bookAutoMakeFailMsg";

    /**
     * 失败状态码，若存在此值，则说明预定单之后没有办法自动接单或者失败时间有全局错误，
     * 用户可以看到预定单，但是无法进入预定单进行下单了
     */
    public static final String ERROR_CODE = "errorCode";

    /**
     * dc订单的取消申请状态，菜品的状态为orderStatus2.0的状态
     */
    public static final String DC_USER_APPLY_CANCEL_STATUS = "dcUserApplyCancelStatus";

    /**
     * dc订单的取消申请原因
     */
    public static final String DC_USER_APPLY_CANCEL_REASON = "dcUserApplyCancelReason";

    /**
     * 预订单自动下单立即制作标签
     */
    public static final String BOOK_ACCEPT_IMMEDIATE_MAKE_TAG = "bookAcceptImmediateMakeTag";

    /**
     * 收入
     */
    public static final String INCOME = "income";

    /**
     * 支出
     */
    public static final String EXPENSE = "expense";

    /**
     * 抹零规则
     */
    public static final String ODDMENT_CHECKOUT_RULE = "oddmentCheckoutRule";

    /**
     * 抹零收入
     */
    public static final String ODDMENT_INCOME = "oddmentIncome";

    /**
     * 抹零支出
     */
    public static final String ODDMENT_EXPENSE = "oddmentExpense";


    /**
     * 自动抹零规则
     */
    public static final String AUTO_ODDMENT_CHECKOUT_RULE = "autoOddmentCheckoutRule";

    /**
     * A separate key from AUTO_ODDMENT_CHECKOUT_RULE: writing one through its setter does not
     * change the other, and each has its own String getter.
     */
    public static final String AUTO_ODDMENT_RULE = "autoOddmentRule";

    /**
     * 自动抹零收入
     */
    public static final String AUTO_ODDMENT_INCOME = "autoOddmentIncome";

    /**
     * 自动抹零支出
     */
    public static final String AUTO_ODDMENT_EXPENSE = "autoOddmentExpense";

    /**
     * 尾数保留规则
     */
    public static final String KEEP_CHECKOUT_RULE = "keepCheckoutRule";

    /**
     * 尾数保留收入
     */
    public static final String KEEP_INCOME = "keepIncome";

    /**
     * 尾数保留支出
     */
    public static final String KEEP_EXPENSE = "keepExpense";

    /**
     * 菜品价格分类code
     */
    public static final String GOODS_PRICE_CATEGORY_CODE = "goodsPriceCategoryCode";

    /**
     * 区域名称
     */
    public static final String AREA_NAME = "areaName";


    /**
     * 预点菜订单，是否收银员接单时有异常支付操作，用于区别预点菜订单和正常订单的状态流转
     * 目前暂时只增加用于预点菜+异常支付
     */
    public static final String HAVE_ABNORM_PAY = "haveAbnormPay";

    /**
     * 二维码点餐orderSource设置rms的订单对象，用于区别不同来源的订单
     */
    public static final String RMS_ORDER_TYPE = "rmsOrderType";

    /**
     * Read and written as a String through setBookName and getBookName, placed near the top of the
     * accessor list.
     */
    public static final String BOOK_NAME = "bookName";


    /**
     * 优惠信息
     */
    public static final String DC_REMOVED_DISCOUNT_NO = "dcRemovedDiscountNo";

    /**
     * The accessors for this key are named setbRemovedDiscountNo and getbRemovedDiscountNo with a
     * lowercase b, and both use String.
     */
    public static final String B_REMOVED_DISCOUNT_NO = "bRemovedDiscountNo";

    /**
     * 是否有异常必点菜数据处理
     */
    public static final String HAS_MANDATORY_GOODS_HANDLED = "hasMandatoryGoodsHandled";

    /**
     * 商品根据支付方式扣除总价的时候使用，菜品不用在扣除
     */
    public static final String NON_NEED_DEDUCTION_GOODS_BY_PAYMENT = "nonNeedDeductionGoodsByPayment";

    /**
     * 营业日期
     */
    public static final String BUSINESS_DATE = "businessDate";

    //转台字段
    public static final String TRANSFER_TABLE_FLAG = "transferTableFlag";

    /**
     * Paired by setMergeTableFlag and getMergeTableFlag as an Integer, matching
     * TRANSFER_TABLE_FLAG's type.
     */
    public static final String MERGE_TABLE_FLAG = "mergeTableFlag";

    //将联单拆分为零售、餐饮子单标识：1-拆分
    public static final String SPLIT_UNION_ORDER = "splitUnionOrder";

    /**
     * Held as an Integer rather than a Boolean; setWeightConfirmed and getWeightConfirmed both use
     * Integer.
     */
    public static final String WEIGHT_CONFIRMED = "weightConfirmed";

    //是否重算发票金额
    public static final String RE_CAL_INVOICE_AMOUNT = "reCalInvoiceAmount";
    /**
     * This key and the next are read with single-argument getBoolean calls, with no default
     * passed, unlike IS_SELF_WEIGHING_ORDER.
     */
    public static final String IS_ADDED_FIX_MANDATORY_DISH = "isAddedFixMandatoryDish";
    public static final String TIME_DISH_SUPPORT_CRM = "timeDishSupportCrm";

    //提交接口已处理客数数据
    public static final String HAS_UPDATE_CUSTOMER_COUNT = "hasUpdateCustomerCount";
    //创建订单的主pos版本
    public static final String MAIN_POS_VERSION = "mainPosVersion";

    /**
     * 异步结算时记录taskId
     */
    public static final String TASK_ID = "taskId";

    /**
     * 统计客数的时机
     */
    public static final String CUSTOMER_COUNT_STATISTICS_TYPE = "customerCountStatisticsType";

    /**
     * 餐盒收费类型
     */
    public static final String BOX_CHARGE_TYPE = "boxChargeType";

    /**
     * 使用的菜品共享关系版本
     */
    public static final String USED_SHARE_RELATION_VERSION = "usedShareRelationVersion";

    /**
     * 菜品共享关系
     */
    public static final String SHARED_RELATION = "sharedRelation";

    /**
     * A String key kept apart from SHARED_RELATION; setting the group does not touch the relation
     * list.
     */
    public static final String SHARE_GROUP = "shareGroup";
    /**
     * 结账设备id
     */
    public static final String CHECKOUT_DEVICE_ID = "checkoutDeviceId";

    /**
     * 原订单号
     */
    public static final String ORIGIN_ORDER_NO = "originOrderNo";

    /**
     * Read with getBoolean and no default argument, unlike SWITCH_MEMBER and
     * IS_SELF_WEIGHING_ORDER.
     */
    public static final String IS_LOAD = "isLoad";

    /**
     * This key and the next are plain String values with setters and getters placed next to each
     * other further down.
     */
    public static final String PICKUP_CONTACT_NAME = "pickupContactName";
    public static final String PICKUP_CONTACT_MOBILE = "pickupContactMobile";

    //收银堂食关联线上单号(主订单为唯一id)
    public static final String ORDER_CENTER_ID = "orderCenterId";

    /**
     * 退款单退款来源
     */
    public static final String REFUND_SOURCE = "refundSource";

    /**
     * MANUAL_ORDER and MANUAL_ORDER_TYPE are Integer-valued, while MANUAL_PICKUP_NO below is a
     * String.
     */
    public static final String MANUAL_ORDER = "manualOrder";

    public static final String MANUAL_ORDER_TYPE = "manualOrderType";

    public static final String MANUAL_PICKUP_NO = "manualPickupNo";

    /**
     * The snapshot is kept as one String; this class does not parse or build it.
     */
    public static final String REFUND_SNAPSHOT = "refundSnapshot";

    public static final String ORDER_URL = "orderUrl";

    /**
     * The only key in this class read through getDouble, paired with a Double setter.
     */
    public static final String PASSENGER_FLOW = "passengerFlow";

    public static final String PLATFORM_SERVICE_FEE = "platformServiceFee";
    public static final String COUPON_FULL_RECEIVE = "couponFullReceive";
    public static final String GROUPON_SUBMENU_MARKUP_RULE = "grouponSubmenuMarkupRule";
    /**
     * Read by getIsSelfWeighingOrder with a false default argument, one of two Boolean getters
     * here that pass one.
     */
    public static final String IS_SELF_WEIGHING_ORDER = "isSelfWeighingOrder";

    /**
     * Stored as a List of Strings; the getter passes String.class to getList as the element type.
     */
    public static final String REFUND_ORDER_IDS ="refundOrderIds";

    /**
     * A separate list from REFUND_ORDER_IDS, with its own List<String> setter and getter.
     */
    public static final String SUCCESS_REFUND_ORDER_IDS="successRefundOrderIds";

    /**
     * Although it reads as a yes-or-no attribute, it is stored and read as an Integer.
     */
    public static final String IS_WHOLE_REFUND="isWholeRefund";

    public static final String LAST_REFUND_TIME="lastRefundTime";

    public static final String RMS_BUSINESS_TYPE = "rmsBusinessType";

    public static final String RMS_SOURCE = "rmsSource";

    public static final String RMS_DELIVER_TYPE = "rmsDeliverType";

    public static final String RMS_PACK_TYPE = "rmsPackType";

    public static final String BOOK_TYPE = "bookType";

    public static final String HAS_UNCONFIRMED_GOODS = "hasUnconfirmedGoods";

    /**
     * Its setter and getter sit together further down, both Integer.
     */
    public static final String POS_TYPE = "posType";

    public static final String USER_MARK = "userMark";

    /**
     * ODC订单的扩展字段
     */
    public static final String ODC_OD_UNION_ID = "odUnionId";
    /**
     * The ODC constants use bare key texts such as source and paySource in the same store as every
     * other key, so any other constant with equal text would address the same entry.
     */
    public static final String ODC_OD_OPEN_ID = "odOpenId";
    public static final String ODC_SOURCE = "source";
    public static final String ODC_PAY_SOURCE = "paySource";
    public static final String ODC_URGE_STATUS = "urgeStatus";
    /**
     * Same text as USER_ORDER_TIME. The HashSet built below keeps a single entry for the pair, so
     * the set holds fewer members than there are String constants.
     */
    public static final String ODC_USER_ORDER_TIME = "userOrderTime";
    public static final String ODC_USER_ORDER_PLATFORM = "userOrderPlatform";
    public static final String ODC_USER_ORDER_PLATFORM_DESC = "userOrderPlatformDesc";
    public static final String ODC_USER_NICK_NAME = "userNickname";
    public static final String ODC_USER_PROFILE_IMAGE = "userProfileImage";
    public static final String ODC_ACCEPT_MODE = "acceptMode";
    public static final String ODC_ACCEPT_MODE_CONFIG = "acceptModeConfig";
    public static final String ODC_POS_PAYED = "posPayed";
    public static final String ODC_ACCEPT_ERROR_MSG = "acceptErrorMsg";

    public static final String ODC_AFTER_DISCOUNT_AMOUNT = "afterDiscountAmount";
    public static final String ODC_DINNER_SPLIT = "dinnerSplit";
    public static final String ODC_DISHES_COUNT = "dishesCount";
    public static final String ODC_OD_CREATE_TIME = "odCreateTime";
    public static final String ODC_OD_SUB_APP_ID = "odSubAppId";
    public static final String ODC_DC_BUSINESS_ORDER_NO = "dcBusinessOrderNo";

    /**
     * The last constant collected into PO_EXTRA_FIELDS_SET; no accessor in this class reads it.
     */
    public static final String SHOW_LABEL_STATUS = "showLabelStatus";

    /**
     * 所有extra字段名的集合
     */
    protected static final Set<String> PO_EXTRA_FIELDS_SET = Sets.newHashSet();

    /**
     * 初始化extra字段到PO_EXTRA_FIELDS_SET
     */
    static {
        // getDeclaredFields covers the fields of this class only, in no order the specification
        // guarantees. The HashSet does not depend on that order, and duplicate texts collapse to
        // one entry.
        for (Field declaredField : OrderBasePOExtraAccess.class.getDeclaredFields()) {
            // Only the static flag and the exact String type are checked, so adding any static
            // String field to this class also adds its value to the key set, whatever the field is
            // meant for.
            if (Modifier.isStatic(declaredField.getModifiers()) && declaredField.getType() == String.class) {
                try {
                    // Passing null to get works because the field is static; the value is the key
                    // text itself, for example pickupNo for PICKUP_NO.
                    PO_EXTRA_FIELDS_SET.add((String) declaredField.get(null));
                } catch (Exception e) {
                    // Thrown from a static initializer, this surfaces as
                    // ExceptionInInitializerError, and the class then cannot be used in that class
                    // loader.
                    throw new RuntimeException("扩展字段初始化失败");
                }
            }
        }
    }

    /**
     * Returns the single static set, so every instance of every subclass gives back the same
     * object; a change made through one caller is seen through all of them.
     */
    @Override
    public Set<String> getPOExtraFieldSet() {
        return PO_EXTRA_FIELDS_SET;
    }

    /**
     * Stores the Boolean as given; getIsSelfWeighingOrder below reads it with a false default
     * argument.
     */
    public void setIsSelfWeighingOrder(Boolean isSelfWeighingOrder) {
        putValue(IS_SELF_WEIGHING_ORDER, isSelfWeighingOrder);
    }

    public Boolean getIsSelfWeighingOrder() {
        return getBoolean(IS_SELF_WEIGHING_ORDER, false);
    }

    public void setBookName(String bookName) {
        putValue(BOOK_NAME, bookName);
    }

    public String getBookName() {
        return getString(BOOK_NAME);
    }

    public void setSwitchMember(Boolean switchMember) {
        putValue(SWITCH_MEMBER, switchMember);
    }

    public Boolean getSwitchMember() {
        return getBoolean(SWITCH_MEMBER, false);
    }

    /**
     * Both the setter and the getter for this key use Integer, so a value stored here comes back
     * through getInteger without conversion in this class.
     */
    public void setTempComboSnackBagNumber(Integer tempComboSnackBagNumber) {
        putValue(TEMP_COMBO_SNACK_BAG_NUMBER, tempComboSnackBagNumber);
    }

    public Integer getTempComboSnackBagNumber() {
        return getInteger(TEMP_COMBO_SNACK_BAG_NUMBER);
    }


    public void setPreMemberCardId(String preMemberCardId) {
        putValue(PRE_MEMBER_CARD_ID, preMemberCardId);
    }

    public String getPreMemberCardId() {
        return getString(PRE_MEMBER_CARD_ID);
    }

    public void setPickupNo(String pickupNo) {
        putValue(PICKUP_NO, pickupNo);
    }

    public String getPickupNo() {
        return getString(PICKUP_NO);
    }

    /**
     * Setters for this and the following getters, down to getAbnormalProcessStatus, come later in
     * the class, from setPickupType onward.
     */
    public Integer getPickupType() {
        return getInteger(PICKUP_TYPE);
    }

    public Integer getPickup() {
        return getInteger(PICKUP);
    }

    /**
     * Time keys such as this one are stored and read as Long; the class does not convert units.
     */
    public Long getPickupTime() {
        return getLong(PICKUP_TIME);
    }

    public Long getMadeTime() {
        return getLong(MADE_TIME);
    }

    public Long getRefundTime() {
        return getLong(REFUND_TIME);
    }

    public Integer getPartRefundCount() {
        return getInteger(PART_REFUND_COUNT);
    }

    public Long getCancelTime() {
        return getLong(CANCEL_TIME);
    }

    public Long getTableId() {
        return getLong(TABLE_ID);
    }

    public Long getServiceFee() {
        return getLong(SERVICE_FEE);
    }

    public Integer getStrikeCount() {
        return getInteger(STRIKE_COUNT);
    }

    public Integer getInvoice() {
        return getInteger(INVOICE);
    }

    public Integer getBookStatus() {
        return getInteger(BOOK_STATUS);
    }

    public Long getBookTime() {
        return getLong(BOOK_TIME);
    }

    public Long getOrderMeanTime() {
        return getLong(ORDER_MEAN_TIME);
    }

    public Long getCheckoutMeanTime() {
        return getLong(CHECKOUT_MEAN_TIME);
    }

    /**
     * Unlike the other getters, this one reads text and converts it. setTableAreaId(1001L) stores
     * "1001", and this method returns 1001L.
     */
    public Long getTableAreaId() {
        String tableAreaIdText = getString(TABLE_AREA_ID);
        // Text that StringUtils.isBlank accepts yields null instead of a parse attempt, so an
        // absent or blank entry means no area id.
        if (StringUtils.isBlank(tableAreaIdText)) {
            return null;
        }
        // Non-blank text that is not a decimal long, for example "A12", makes Long.parseLong throw
        // NumberFormatException out of this getter.
        return Long.parseLong(tableAreaIdText);
    }

    public Integer getRefundStatus() {
        return getInteger(REFUND_STATUS);
    }

    public String getRefundReason() {
        return getString(REFUND_REASON);
    }

    public Integer getAdjustType() {
        return getInteger(ADJUST_TYPE);
    }

    public String getOriginalOrderId() {
        return getString(ORIGINAL_ORDER_ID);
    }

    public Integer getMakeStatus() {
        return getInteger(MAKE_STATUS);
    }

    public String getMakeNo() {
        return getString(MAKE_NO);
    }

    public Integer getIncomeCalStatus() {
        return getInteger(INCOME_CAL_STATUS);
    }

    /**
     * A single-argument getBoolean call with no default, unlike the false default passed for
     * SWITCH_MEMBER.
     */
    public Boolean getHasRefundOrder() {
        return getBoolean(HAS_REFUND_ORDER);
    }

    public Integer getShowStatus() {
        return getInteger(SHOW_STATUS);
    }

    public Integer getOccupyStatus() {
        return getInteger(OCCUPY_STATUS);
    }

    public Integer getAbnormalProcessStatus() {
        return getInteger(ABNORMAL_PROCESS_STATUS);
    }

    public String getMemberDiscountType() {
        return getString(MEMBER_DISCOUNT_TYPE);
    }

    /**
     * Returns the text stored under HAS_DC; it is a String, not a Boolean.
     */
    public String getHasDc() {
        return getString(HAS_DC);
    }

    public String getTableComment() {
        return getString(TABLE_COMMENT);
    }

    public String getPreCheckOut() {
        return getString(PRE_CHECK_OUT);
    }

    public Integer getTableType() {
        return getInteger(TABLE_TYPE);
    }

    public Long getUserOrderTime() {
        return getLong(USER_ORDER_TIME);
    }

    public String getBookMakeTimeOutMsg() {
        return getString(BOOK_MAKE_TIME_OUT_MSG);
    }

    public String getBookAutoMakeFailMsg() {
        return getString(BOOK_AUTO_MAKE_FAIL_MSG);
    }

    /**
     * Read as an Integer; the constant's note ties a present value to pre-order handling, and this
     * getter only returns it.
     */
    public Integer getErrorCode() {
        return getInteger(ERROR_CODE);
    }

    public Integer getDcUserApplyCancelStatus() {
        return getInteger(DC_USER_APPLY_CANCEL_STATUS);
    }

    public String getDcUserApplyCancelReason() {
        return getString(DC_USER_APPLY_CANCEL_REASON);
    }

    public String getBookAcceptImmediateMakeTag() {
        return getString(BOOK_ACCEPT_IMMEDIATE_MAKE_TAG);
    }

    public Long getIncome() {
        return getLong(INCOME);
    }

    public Long getExpense() {
        return getLong(EXPENSE);
    }

    public String getOddmentCheckoutRule() {
        return getString(ODDMENT_CHECKOUT_RULE);
    }

    public Long getOddmentIncome() {
        return getLong(ODDMENT_INCOME);
    }

    public Long getOddmentExpense() {
        return getLong(ODDMENT_EXPENSE);
    }

    public String getAutoOddmentCheckoutRule() {
        return getString(AUTO_ODDMENT_CHECKOUT_RULE);
    }

    public Long getAutoOddmentIncome() {
        return getLong(AUTO_ODDMENT_INCOME);
    }

    public Long getAutoOddmentExpense() {
        return getLong(AUTO_ODDMENT_EXPENSE);
    }

    public String getKeepCheckoutRule() {
        return getString(KEEP_CHECKOUT_RULE);
    }

    public Long getKeepIncome() {
        return getLong(KEEP_INCOME);
    }

    public Long getKeepExpense() {
        return getLong(KEEP_EXPENSE);
    }

    public String getGoodsPriceCategoryCode() {
        return getString(GOODS_PRICE_CATEGORY_CODE);
    }

    public String getAreaName() {
        return getString(AREA_NAME);
    }

    public Integer getHaveAbnormPay() {
        return getInteger(HAVE_ABNORM_PAY);
    }

    public Integer getRmsOrderType() {
        return getInteger(RMS_ORDER_TYPE);
    }

    /**
     * This getter and the next read two separate keys with similar names, one with the dc prefix
     * and one with the b prefix.
     */
    public String getDcRemovedDiscountNo(){
        return getString(DC_REMOVED_DISCOUNT_NO);
    }
    public String getbRemovedDiscountNo(){
        return getString(B_REMOVED_DISCOUNT_NO);
    }

    public Boolean getHasMandatoryGoodsHandled() {
        return getBoolean(HAS_MANDATORY_GOODS_HANDLED);
    }

    public Long getBusinessDate() {
        return getLong(BUSINESS_DATE);
    }

    public Integer getTransferTableFlag() { return getInteger(TRANSFER_TABLE_FLAG); }

    public Integer getSplitUnionOrder() { return getInteger(SPLIT_UNION_ORDER); }

    public Integer getWeightConfirmed() { return getInteger(WEIGHT_CONFIRMED); }

    public String getTaskId() { return getString(TASK_ID); }

    public Integer getMainPosVersion() { return getInteger(MAIN_POS_VERSION); }

    public Integer getCustomerCountStatisticsType() { return getInteger(CUSTOMER_COUNT_STATISTICS_TYPE); }
    public String getNotCheckTimeCampaignIds() {return getString(NOT_CHECK_TIME_CAMPAIGN_IDS);}

    /**
     * Protected, so only subclasses and classes in the same package can read it, while
     * setBoxChargeType is public.
     */
    protected Integer getBoxChargeType() {
        return getInteger(BOX_CHARGE_TYPE);
    }

    public Integer getUsedShareRelationVersion() {
        return getInteger(USED_SHARE_RELATION_VERSION);
    }

    /**
     * Protected, like setSharedRelation; the value may be held either as a List or in text form,
     * and both forms are handled here.
     */
    protected List<SharedRelation> getSharedRelation() {
        Object sharedRelationValue = getObject(SHARED_RELATION);
        // A missing entry yields null instead of an empty list.
        if (sharedRelationValue == null) {
            return null;
        }
        // A List already in the store, such as the one setSharedRelation puts there, is returned
        // as it is.
        if (sharedRelationValue instanceof List) {
            // The cast is unchecked: element types are not examined here, so a list holding other
            // types fails only when an element is used as a SharedRelation.
            return (List<SharedRelation>) sharedRelationValue;
        }
        // Any other object is turned into text with toString and parsed by
        // GsonUtil.json2Collection into SharedRelation elements.
        return GsonUtil.json2Collection(sharedRelationValue.toString(), SharedRelation.class);
    }

    public String getShareGroup() {
        return getString(SHARE_GROUP);
    }

    public Long getCheckoutDeviceId() {
        return getLong(CHECKOUT_DEVICE_ID);
    }

    public String getAdjustReason() {
        return getString(ADJUST_REASON);
    }

    public String getOriginOrderNo() {
        return getString(ORIGIN_ORDER_NO);
    }

    public Boolean getIsLoad() {
        return getBoolean(IS_LOAD);
    }
    public String getPickupContactName() {
        return getString(PICKUP_CONTACT_NAME);
    }
    public String getPickupContactMobile() {
        return getString(PICKUP_CONTACT_MOBILE);
    }
    public Long getOrderCenterId() {
        return getLong(ORDER_CENTER_ID);
    }

    public Integer getRefundSource() {
        return getInteger(REFUND_SOURCE);
    }
    public Integer getMergeTableFlag() {return getInteger(MERGE_TABLE_FLAG);}

    public String getRefundSnapshot() {
        return getString(REFUND_SNAPSHOT);
    }

    public String getOrderUrl() {
        return getString(ORDER_URL);
    }

    /**
     * The only Double getter in the class, paired with setPassengerFlow.
     */
    public Double getPassengerFlow(){
        return getDouble(PASSENGER_FLOW);
    }

    /**
     * Passes String.class so getList can type the elements; setRefundOrderIds stores the list it
     * receives.
     */
    public List<String> getRefundOrderIds(){
        return getList(REFUND_ORDER_IDS, String.class);
    }

    public List<String> getSuccessRefundOrderIds(){
        return getList(SUCCESS_REFUND_ORDER_IDS,String.class);
    }

    public Integer getIsWholeRefund(){
        return getInteger(IS_WHOLE_REFUND);
    }

    public String getUserMark() {
        return getString(USER_MARK);
    }

    public Integer getManualOrder() {
        return getInteger(MANUAL_ORDER);
    }

    public Integer getManualOrderType() {
        return getInteger(MANUAL_ORDER_TYPE);
    }

    public String getManualPickupNo() {
        return getString(MANUAL_PICKUP_NO);
    }

    public Long getPlatformServiceFee() {
        return getLong(PLATFORM_SERVICE_FEE);
    }

    public Integer getCouponFullReceive() {
        return getInteger(COUPON_FULL_RECEIVE);
    }

    public Integer getGrouponSubmenuMarkupRule() {
        return getInteger(GROUPON_SUBMENU_MARKUP_RULE);
    }

    /**
     * This getter and the three after it pass no default to getBoolean.
     */
    public Boolean getReCalInvoiceAmount() {
        return getBoolean(RE_CAL_INVOICE_AMOUNT);
    }

    public Boolean getIsAddedFixMandatoryDish() {
        return getBoolean(IS_ADDED_FIX_MANDATORY_DISH);
    }

    public Boolean getTimeDishSupportCrm() {
        return getBoolean(TIME_DISH_SUPPORT_CRM);
    }

    public Boolean getHasUpdateCustomerCount() {
        return getBoolean(HAS_UPDATE_CUSTOMER_COUNT);
    }

    public Long getLastRefundTime(){return getLong(LAST_REFUND_TIME);}

    public Integer getRmsBusinessType() {
        return getInteger(RMS_BUSINESS_TYPE);
    }

    public Integer getRmsSource() {
        return getInteger(RMS_SOURCE);
    }

    public Integer getRmsDeliverType() {
        return getInteger(RMS_DELIVER_TYPE);
    }

    public Integer getRmsPackType() {
        return getInteger(RMS_PACK_TYPE);
    }

    public Integer getBookType() {
        return getInteger(BOOK_TYPE);
    }

    public Boolean getHasUnconfirmedGoods(){
        return getBoolean(HAS_UNCONFIRMED_GOODS);
    }

    public void setPosType(Integer posType) {
        putValue(POS_TYPE, posType);
    }

    public Integer getPosType() {
        return getInteger(POS_TYPE);
    }

    public void setPickupType(Integer pickupType) {
        putValue(PICKUP_TYPE, pickupType);
    }

    public void setPickup(Integer pickup) {
        putValue(PICKUP, pickup);
    }

    public void setPickupTime(Long pickupTime) {
        putValue(PICKUP_TIME, pickupTime);
    }

    public void setMadeTime(Long madeTime) {
        putValue(MADE_TIME, madeTime);
    }

    public void setRefundTime(Long refundTime) {
        putValue(REFUND_TIME, refundTime);
    }

    public void setPartRefundCount(Integer partRefundCount) {
        putValue(PART_REFUND_COUNT, partRefundCount);
    }

    public void setCancelTime(Long cancelTime) {
        putValue(CANCEL_TIME, cancelTime);
    }

    public void setTableId(Long tableId) {
        putValue(TABLE_ID, tableId);
    }

    public void setServiceFee(Long serviceFee) {
        putValue(SERVICE_FEE, serviceFee);
    }

    public void setStrikeCount(Integer strikeCount) {
        putValue(STRIKE_COUNT, strikeCount);
    }

    public void setInvoice(Integer invoice) {
        putValue(INVOICE, invoice);
    }

    public void setBookStatus(Integer bookStatus) {
        putValue(BOOK_STATUS, bookStatus);
    }

    public void setBookTime(Long bookTime) {
        putValue(BOOK_TIME, bookTime);
    }

    public void setOrderMeanTime(Long orderMeanTime) {
        putValue(ORDER_MEAN_TIME, orderMeanTime);
    }

    public void setCheckoutMeanTime(Long checkoutMeanTime) {
        putValue(CHECKOUT_MEAN_TIME, checkoutMeanTime);
    }

    /**
     * Converts to text before storing, the counterpart of getTableAreaId's parse, and stores null
     * when the argument is null.
     */
    public void setTableAreaId(Long tableAreaId) {
        putValue(TABLE_AREA_ID, tableAreaId == null ? null : String.valueOf(tableAreaId));
    }

    public void setRefundStatus(Integer refundStatus) {
        putValue(REFUND_STATUS, refundStatus);
    }

    public void setRefundReason(String refundReason) {
        putValue(REFUND_REASON, refundReason);
    }

    public void setAdjustType(Integer adjustType) {
        putValue(ADJUST_TYPE, adjustType);
    }

    public void setOriginalOrderId(String originalOrderId) {
        putValue(ORIGINAL_ORDER_ID, originalOrderId);
    }

    public void setMakeStatus(Integer makeStatus) {
        putValue(MAKE_STATUS, makeStatus);
    }

    public void setMakeNo(String makeNo) {
        putValue(MAKE_NO, makeNo);
    }

    public void setIncomeCalStatus(Integer incomeCalStatus) {
        putValue(INCOME_CAL_STATUS, incomeCalStatus);
    }

    public void setHasRefundOrder(Boolean hasRefundOrder) {
        putValue(HAS_REFUND_ORDER, hasRefundOrder);
    }

    public void setShowStatus(Integer showStatus) {
        putValue(SHOW_STATUS, showStatus);
    }

    public void setOccupyStatus(Integer occupyStatus) {
        putValue(OCCUPY_STATUS, occupyStatus);
    }

    public void setAbnormalProcessStatus(Integer abnormalProcessStatus) {
        putValue(ABNORMAL_PROCESS_STATUS, abnormalProcessStatus);
    }

    public void setMemberDiscountType(String memberDiscountType) {
        putValue(MEMBER_DISCOUNT_TYPE, memberDiscountType);
    }

    public void setHasDc(String hasDc) {
        putValue(HAS_DC, hasDc);
    }

    public void setTableComment(String tableComment) {
        putValue(TABLE_COMMENT, tableComment);
    }

    public void setPreCheckOut(String preCheckOut) {
        putValue(PRE_CHECK_OUT, preCheckOut);
    }

    public void setTableType(Integer tableType) {
        putValue(TABLE_TYPE, tableType);
    }

    public void setUserOrderTime(Long userOrderTime) {
        putValue(USER_ORDER_TIME, userOrderTime);
    }

    public void setBookMakeTimeOutMsg(String bookMakeTimeOutMsg) {
        putValue(BOOK_MAKE_TIME_OUT_MSG, bookMakeTimeOutMsg);
    }

    public void setBookAutoMakeFailMsg(String bookAutoMakeFailMsg) {
        putValue(BOOK_AUTO_MAKE_FAIL_MSG, bookAutoMakeFailMsg);
    }

    public void setErrorCode(Integer errorCode) {
        putValue(ERROR_CODE, errorCode);
    }

    public void setDcUserApplyCancelStatus(Integer dcUserApplyCancelStatus) {
        putValue(DC_USER_APPLY_CANCEL_STATUS, dcUserApplyCancelStatus);
    }

    public void setDcUserApplyCancelReason(String dcUserApplyCancelReason) {
        putValue(DC_USER_APPLY_CANCEL_REASON, dcUserApplyCancelReason);
    }

    public void setBookAcceptImmediateMakeTag(String bookAcceptImmediateMakeTag) {
        putValue(BOOK_ACCEPT_IMMEDIATE_MAKE_TAG, bookAcceptImmediateMakeTag);
    }

    public void setIncome(Long income) {
        putValue(INCOME, income);
    }

    public void setExpense(Long expense) {
        putValue(EXPENSE, expense);
    }

    public void setOddmentCheckoutRule(String oddmentCheckoutRule) {
        putValue(ODDMENT_CHECKOUT_RULE, oddmentCheckoutRule);
    }

    public void setOddmentIncome(Long oddmentIncome) {
        putValue(ODDMENT_INCOME, oddmentIncome);
    }

    public void setOddmentExpense(Long oddmentExpense) {
        putValue(ODDMENT_EXPENSE, oddmentExpense);
    }

    public void setAutoOddmentCheckoutRule(String autoOddmentCheckoutRule) {
        putValue(AUTO_ODDMENT_CHECKOUT_RULE, autoOddmentCheckoutRule);
    }

    public void setAutoOddmentIncome(Long autoOddmentIncome) {
        putValue(AUTO_ODDMENT_INCOME, autoOddmentIncome);
    }

    public void setAutoOddmentExpense(Long autoOddmentExpense) {
        putValue(AUTO_ODDMENT_EXPENSE, autoOddmentExpense);
    }

    public void setKeepCheckoutRule(String keepCheckoutRule) {
        putValue(KEEP_CHECKOUT_RULE, keepCheckoutRule);
    }

    public void setKeepIncome(Long keepIncome) {
        putValue(KEEP_INCOME, keepIncome);
    }

    public void setKeepExpense(Long keepExpense) {
        putValue(KEEP_EXPENSE, keepExpense);
    }

    public void setGoodsPriceCategoryCode(String goodsPriceCategoryCode) {
        putValue(GOODS_PRICE_CATEGORY_CODE, goodsPriceCategoryCode);
    }

    public void setAreaName(String areaName) {
        putValue(AREA_NAME, areaName);
    }

    public void setHaveAbnormPay(Integer haveAbnormPay) {
        putValue(HAVE_ABNORM_PAY, haveAbnormPay);
    }

    public void setRmsOrderType(Integer rmsOrderType) {
        putValue(RMS_ORDER_TYPE, rmsOrderType);
    }

    public void setDcRemovedDiscountNo(String dcRemovedDiscountNo){
        putValue(DC_REMOVED_DISCOUNT_NO, dcRemovedDiscountNo);
    }
    public void setbRemovedDiscountNo(String bRemovedDiscountNo){
        putValue(B_REMOVED_DISCOUNT_NO, bRemovedDiscountNo);
    }

    public void setHasMandatoryGoodsHandled(Boolean hasMandatoryGoodsHandled) {
        putValue(HAS_MANDATORY_GOODS_HANDLED, hasMandatoryGoodsHandled);
    }

    public void setBusinessDate(Long businessDate) {
        putValue(BUSINESS_DATE, businessDate);
    }

    public void setTransferTableFlag(Integer transferTableFlag) {
        putValue(TRANSFER_TABLE_FLAG, transferTableFlag);
    }

    public void setSplitUnionOrder(Integer splitUnionOrder) {
        putValue(SPLIT_UNION_ORDER, splitUnionOrder);
    }

    /**
     * The following setters are one-line forms of the same pattern; each pairs with the getter of
     * the same type declared earlier.
     */
    public void setWeightConfirmed(Integer weightConfirmed) { putValue(WEIGHT_CONFIRMED, weightConfirmed); }

    public void setTaskId(String taskId) { putValue(TASK_ID, taskId); }

    public void setMainPosVersion(Integer mainPosVersion) { putValue(MAIN_POS_VERSION, mainPosVersion); }

    public void setCustomerCountStatisticsType(Integer customerCountStatisticsType) { putValue(CUSTOMER_COUNT_STATISTICS_TYPE, customerCountStatisticsType); }

    public void setNotCheckTimeCampaignIds(String notCheckTimeCampaignIds) { putValue(NOT_CHECK_TIME_CAMPAIGN_IDS, notCheckTimeCampaignIds); }

    /**
     * The argument named checkoutMode is stored under BOX_CHARGE_TYPE and read back by the
     * protected getBoxChargeType.
     */
    public void setBoxChargeType(Integer checkoutMode) {
        putValue(BOX_CHARGE_TYPE, checkoutMode);
    }

    public void setUsedShareRelationVersion(Integer usedShareRelationVersion) {
        putValue(USED_SHARE_RELATION_VERSION, usedShareRelationVersion);
    }

    /**
     * Protected, and stores the list object itself, so getSharedRelation takes its List branch for
     * a value written here.
     */
    protected void setSharedRelation(List<SharedRelation> sharedRelations) {
        putValue(SHARED_RELATION, sharedRelations);
    }

    public void setShareGroup(String shareGroup) {
        putValue(SHARE_GROUP, shareGroup);
    }

    public void setCheckoutDeviceId(Long checkoutDeviceId) {
        putValue(CHECKOUT_DEVICE_ID, checkoutDeviceId);
    }

    public void setAdjustReason(String adjustReason) {
        putValue(ADJUST_REASON, adjustReason);
    }

    public void setOriginOrderNo(String originOrderNo) {
        putValue(ORIGIN_ORDER_NO, originOrderNo);
    }

    public void setIsLoad(Boolean isLoad) {
        putValue(IS_LOAD, isLoad);
    }
    public void setPickupContactName(String pickupContactName) {
        putValue(PICKUP_CONTACT_NAME, pickupContactName);
    }
    public void setPickupContactMobile(String pickupContactMobile) {
        putValue(PICKUP_CONTACT_MOBILE, pickupContactMobile);
    }
    public void setOrderCenterId(Long orderCenterId) {
        putValue(ORDER_CENTER_ID, orderCenterId);
    }

    public void setRefundSource(Integer refundSource) {
        putValue(REFUND_SOURCE, refundSource);
    }

    public void setMergeTableFlag(Integer mergeTableFlag) {
        putValue(MERGE_TABLE_FLAG, mergeTableFlag);
    }

    public void setRefundSnapshot(String refundSnapshot) {
        putValue(REFUND_SNAPSHOT, refundSnapshot);
    }

    public void setOrderUrl(String orderUrl) {
        putValue(ORDER_URL, orderUrl);
    }

    public void setPassengerFlow(Double passengerFlow){
        putValue(PASSENGER_FLOW, passengerFlow);
    }

    /**
     * Stores the given list under REFUND_ORDER_IDS; getRefundOrderIds reads it back with String as
     * the element type.
     */
    public void setRefundOrderIds(List<String> orderIds){
        putValue(REFUND_ORDER_IDS,orderIds);
    }

    public void setSuccessRefundOrderIds(List<String> orderIds){
        putValue(SUCCESS_REFUND_ORDER_IDS,orderIds);
    }

    public void setIsWholeRefund(Integer isWholeRefund){
        putValue(IS_WHOLE_REFUND,isWholeRefund);
    }

    public void setUserMark(String userMark) {
        putValue(USER_MARK, userMark);
    }

    public void setManualOrder(Integer manualOrder) {
        putValue(MANUAL_ORDER, manualOrder);
    }

    public void setManualOrderType(Integer manualOrderType) {
        putValue(MANUAL_ORDER_TYPE, manualOrderType);
    }

    public void setManualPickupNo(String manualPickupNo) {
        putValue(MANUAL_PICKUP_NO, manualPickupNo);
    }

    public void setPlatformServiceFee(Long platformServiceFee) {
        putValue(PLATFORM_SERVICE_FEE, platformServiceFee);
    }

    public void setCouponFullReceive(Integer couponFullReceive) {
        putValue(COUPON_FULL_RECEIVE, couponFullReceive);
    }

    public void setGrouponSubmenuMarkupRule(Integer grouponSubmenuMarkupRule) {
        putValue(GROUPON_SUBMENU_MARKUP_RULE, grouponSubmenuMarkupRule);
    }

    public void setReCalInvoiceAmount(Boolean reCalInvoiceAmount) {
        putValue(RE_CAL_INVOICE_AMOUNT, reCalInvoiceAmount);
    }

    public void setIsAddedFixMandatoryDish(Boolean isAddedFixMandatoryDish) {
        putValue(IS_ADDED_FIX_MANDATORY_DISH, isAddedFixMandatoryDish);
    }

    public void setTimeDishSupportCrm(Boolean timeDishSupportCrm) {
        putValue(TIME_DISH_SUPPORT_CRM, timeDishSupportCrm);
    }

    public void setHasUpdateCustomerCount(Boolean hasUpdateCustomerCount) {
        putValue(HAS_UPDATE_CUSTOMER_COUNT, hasUpdateCustomerCount);
    }

    public void setLastRefundTime(Long lastRefundTime) {
        putValue(LAST_REFUND_TIME, lastRefundTime);
    }

    public void setRmsBusinessType(Integer rmsBusinessType) {
        putValue(RMS_BUSINESS_TYPE, rmsBusinessType);
    }

    public void setRmsSource(Integer rmsSource) {
        putValue(RMS_SOURCE, rmsSource);
    }

    public void setRmsDeliverType(Integer rmsDeliverType) {
        putValue(RMS_DELIVER_TYPE, rmsDeliverType);
    }

    public void setRmsPackType(Integer rmsPackType) {
        putValue(RMS_PACK_TYPE, rmsPackType);
    }

    public void setBookType(Integer bookType) {
        putValue(BOOK_TYPE, bookType);
    }

    public void setHasUnconfirmedGoods(Boolean hasUnconfirmedGoods) {
        putValue(HAS_UNCONFIRMED_GOODS, hasUnconfirmedGoods);
    }

    /**
     * Writes under the bare key modifiable, which is the text of DC_ORDER_MODIFIABLE.
     */
    public void setDcOrderModifiable(Boolean dcOrderModifiable) {
        putValue(DC_ORDER_MODIFIABLE, dcOrderModifiable);
    }

    public Boolean getDcOrderModifiable() {
        return getBoolean(DC_ORDER_MODIFIABLE);
    }

    /**
     * Reads AUTO_ODDMENT_RULE, a separate entry from the one getAutoOddmentCheckoutRule reads.
     */
    public String getAutoOddmentRule() {
        return getString(AUTO_ODDMENT_RULE);
    }

    public void setAutoOddmentRule(String autoOddmentRule) {
        putValue(AUTO_ODDMENT_RULE, autoOddmentRule);
    }

    /**
     * Stores the name under TABLE_NAME as a String, and getTableName below reads it through
     * getString.
     */
    public void setTableName(String tableName) {
        putValue(TABLE_NAME, tableName);
    }

    public String getTableName() {
        return getString(TABLE_NAME);
    }

}
