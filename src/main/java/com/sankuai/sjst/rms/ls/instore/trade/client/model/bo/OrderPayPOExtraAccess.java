/*
 * Defines the string keys under which order-payment data is kept as extra values, along with typed
 * getters and setters that read and write those keys through the inherited getString, getInteger,
 * getLong, getBoolean and putValue. When the class loads, its static block uses reflection to
 * collect the value of every static String field into PO_EXTRA_FIELDS_SET. The getPOExtraFieldSet
 * override returns that set. Each accessor only chooses a key and a value type, and conversion and
 * storage are left to the inherited methods. The subclass in this document builds its own key set
 * and refuses to load if it shares any key with this one.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.NumberUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;

/**
 * Abstract, so only subclasses are instantiated. Instance state is reached only through the
 * inherited get and put methods, while the key registry is static and shared by every instance of
 * every subclass.
 */
public abstract class OrderPayPOExtraAccess extends BaseExtraAccess {

    /**
     * The stored key is the constant's value, not its name. Registration is by reflection over all
     * static String fields, not by use, so keys with no accessor in this class, such as ORDER_NO,
     * BUSINESS_TYPE, COUPON_CHANNEL or DEAL_TYPE, are still members of PO_EXTRA_FIELDS_SET.
     */
    public static final String ORDER_NO = "orderNo";

    public static final String BUSINESS_TYPE = "businessType";

    public static final String COUPON_CHANNEL = "couponChannel";

    public static final String COUPON_DEAL_ID = "couponDealId";

    public static final String COUPON_CODE = "couponCode";

    public static final String DEAL_VALUE = "dealValue";

    public static final String DEAL_PRICE = "dealPrice";

    public static final String DEAL_TITLE = "dealTitle";

    public static final String DEAL_TYPE = "dealType";

    public static final String COUPON_BUY_PRICE = "couponBuyPrice";

    public static final String COUPON_ERR_MSG = "couponErrMsg";


    public static final String ORDER_QR_CODE = "orderQrCode";

    public static final String ENCRYPTED_CODE = "encryptedCode";

    public static final String VERIFY_TOKEN = "verifyToken";

    public static final String SHARED_WITH_DISCOUNT = "sharedWithDiscount";

    public static final String COUPON_TYPE = "couponType";

    public static final String THRESHOLD_AMOUNT = "thresholdAmount";

    public static final String COUPON_PLATFORM = "couponPlatform";

    public static final String COUPON_COUNT = "couponCount";

    public static final String QR_TYPE = "qrType";

    /**
     * Separate from PAY_BALANCE further down, whose key is _balance. getBalance and getPayBalance
     * therefore read two different entries, and setting one leaves the other unchanged.
     */
    public static final String BALANCE = "balance";

    /**
     * DEPOSIT_NO and the key groups below it are registered whether or not they have an accessor,
     * so deleting a constant also removes its key from the registry the subclass checks against.
     */
    public static final String DEPOSIT_ID = "depositId";
    public static final String DEPOSIT_NO = "depositNo";
    public static final String GIFT_CARD_ID = "giftCardId";
    public static final String GIFT_CARD_NO = "giftCardNo";
    public static final String EXPIRED_DATE = "expiredDate";
    public static final String DEPOSIT_MONEY = "depositMoney";
    public static final String GIFT_MONEY = "giftMoney";
    public static final String INCOME = "income";
    public static final String EXPENSE = "expense";

    public static final String CHECKOUT_RULE = "checkoutRule";

    public static final String DEPOSIT_INCOME = "depositIncome";
    public static final String DEPOSIT_EXPENSE = "depositExpense";

    public static final String GIFT_INCOME = "giftIncome";
    public static final String GIFT_EXPENSE = "giftExpense";

    public static final String POINT_NUM = "pointNum";

    public static final String PAY_EXCEPTION_TYPE = "payExceptionType";

    public static final String RESULT_MSG = "resultMsg";

    public static final String STRIKE_COUNT = "strikeCount";

    /**
     * The ODC prefix appears only in these constant names. The stored keys are showPayTypeName,
     * merchantDiscountAmount and channelPlatformDiscountAmount, which the accessors near the end
     * of the class use.
     */
    public static final String ODC_SHOW_PAY_TYPE_NAME = "showPayTypeName";

    public static final String ODC_MERCHANT_DISCOUNT_AMOUNT = "merchantDiscountAmount";

    public static final String ODC_CHANNEL_PLATFORM_DISCOUNT_AMOUNT = "channelPlatformDiscountAmount";

    public static final String PAYED = "payed";

    public static final String FOREIGN_CURRENCY_PAYED = "foreignCurrencyPayed";

    public static final String EXCHANGE_RATE = "exchangeRate";

    public static final String MONETARY_UNIT = "monetaryUnit";

    public static final String MONETARY_CODE = "monetaryCode";

    public static final String MONETARY_SYMBOL = "monetarySymbol";

    public static final String FOREIGN_CURRENCY_INCOME = "foreignCurrencyIncome";

    public static final String FOREIGN_CURRENCY_EXPENSE = "foreignCurrencyExpense";

    /**
     * The stored key is spelled pTradeno with a lowercase n, while the accessors are named
     * getPTradeNo and setPTradeNo. Anything that reads the raw extra data by key must use this
     * exact spelling.
     */
    public static final String P_TRADE_NO = "pTradeno";

    public static final String PAY_SCENE_NAME = "paySceneName";

    public static final String QUERY_PAY_RESULT_COUNT = "queryPayResultCount";

    public static final String QUERY_REFUND_RESULT_COUNT = "queryRefundResultCount";

    public static final String RECEIPT_FLAG = "receiptFlag";

    public static final String REFUND_WAY = "refundWay";
    public static final String REFUND_TRADE_NO = "refundTradeNo";

    public static final String VOUCHER_INCOME = "voucherIncome";

    public static final String CREATE_TIME = "createTime";

    public static final String PAY_METHOD = "payMethod";

    public static final String SETTLEMENT_AMOUNT = "settlementAmount";

    public static final String PAY_DETAIL = "payDetail";

    public static final String IS_OFFLINE = "isOffline";

    public static final String PAY_DETAIL_TYPE = "payDetailType";

    public static final String CAN_CHANGE = "canChange";

    public static final String SOURCE_OS = "sourceOS";

    public static final String TYPE_CODE = "typeCode";

    public static final String FIRST_LEVEL_CODE = "firstLevelCode";

    public static final String REMARKS = "remarks";

    public static final String INCLUDE_CASH     = "includeCash";

    public static final String TEMPLATE_ID     =  "templateId";

    public static final String THIRD_GIFT_CARD_VIP_ID = "thirdGiftCardVipId";

    /**
     * Despite the is prefix, this key is read and written as an Integer through getTempPay and
     * setTempPay, not as a Boolean.
     */
    public static final String IS_TEMP_PAY="isTempPay";

    public static final String SERVICE_FEE_EXPENSE = "serviceFeeExpense";

    public static final String REFUND_SKU_DETAILS = "refundSkuDetails";

    public static final String REFUND_AMOUNT = "refundAmount";

    public static final String REASON="reason";

    public static final String REVOKE_TIME = "revokeTime";

    public static final String REVOKE_SOURCE = "revokeSource";

    public static final String RECEIVABLE = "receivable";

    public static final String REFUND_STATUS = "refundStatus";

    /**
     * This key, refundFailedReason, has no accessor here. It is a different entry from
     * refundFailReason (REFUND_FAIL_REASON), which getRefundFailReason and setRefundFailReason
     * use.
     */
    public static final String REFUND_FAILED_REASON = "refundFailedReason";

    public static final String AUTH_CODE = "authCode";

    public static final String KS_ORDER_ID = "ksOrderId";

    public static final String B2C_DEVICE_TYPE = "b2cDeviceType";

    public static final String B2C_DEVICE_ID = "b2cDeviceId";

    public static final String PAPER_NO = "paperNo";

    public static final String COUNT = "count";

    public static final String AMOUNT = "amount";

    public static final String ORDER_CODE_VERIFICATION = "orderCodeVerification";

    public static final String CUSTOMER_NAME = "customerName";

    public static final String CUSTOMER_MOBILE = "customerMobile";

    /**
     * The on-account keys are the bare words type, name and mobile. Because OrderPayTOExtraAccess
     * refuses to load when its keys overlap this set, no subclass key may reuse these words.
     * ON_ACCOUNT_ENTERPRISE_ID and ON_ACCOUNT_HAS_PWD are registered but have no accessor.
     */
    public static final String ON_ACCOUNT_TYPE = "type";

    public static final String ON_ACCOUNT_NAME = "name";

    public static final String ON_ACCOUNT_MOBILE = "mobile";

    public static final String ON_ACCOUNT_ENTERPRISE_NAME = "enterpriseName";

    public static final String ON_ACCOUNT_ENTERPRISE_ID = "enterpriseId";

    public static final String REFUND_FAIL_REASON = "refundFailReason";

    public static final String ON_ACCOUNT_HAS_PWD = "hasPassword";

    /**
     * The leading underscore makes this key distinct from balance, so the two constants do not
     * collapse into one entry of the registry set.
     */
    public static final String PAY_BALANCE = "_balance";
    public static final String THIRD_CRM_VIP_TO = "thirdCrmVipTO";
    public static final String SHORT_LINK = "shortLink";


    public static final String REFUND_BATCH_NO = "refundBatchNo";

    /**
     * Filled once by the static block below and then shared by every instance. The declaration
     * must stay above that block, because static initializers run in textual order and the block
     * would otherwise call add on a null set. As a HashSet, it stores a value only once even if
     * two constants share it.
     */
    protected static final Set<String> PO_EXTRA_FIELDS_SET = Sets.newHashSet();
    static {
        // getDeclaredFields returns only the fields declared in this class, not inherited ones, so
        // keys declared in BaseExtraAccess or in subclasses are never collected here.
        for(Field field : OrderPayPOExtraAccess.class.getDeclaredFields()) {
            // The type test skips PO_EXTRA_FIELDS_SET itself because it is a Set, not a String.
            // Any other static String field is admitted, so a static String later added to this
            // class for some other purpose would also become a registered key.
            if(Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                try {
                    // get(null) reads a static field without an instance, which the static check
                    // above guarantees. The fields are public, so this class can read them without
                    // calling setAccessible.
                    PO_EXTRA_FIELDS_SET.add((String)field.get(null));
                } catch (Exception e) {
                    // Throwing from a static initializer makes class loading fail with
                    // ExceptionInInitializerError. Later attempts to use this class or its
                    // subclasses then fail with NoClassDefFoundError.
                    throw new RuntimeException("扩展字段初始化失败");
                }
            }
        }
    }

    /**
     * Returns the shared static set itself, not a copy. Callers must treat it as read-only,
     * because any change would be seen by every instance for the rest of the run.
     */
    @Override
    public Set<String> getPOExtraFieldSet() {
        return PO_EXTRA_FIELDS_SET;
    }

    /**
     * Getters only choose the key and the target type. What comes back when the key is absent or
     * holds a value of another type is decided by the inherited getInteger, getLong, getString or
     * getBoolean, not by this class.
     */
    public Integer getReceiptFlag() {
        return this.getInteger(OrderPayPOExtraAccess.RECEIPT_FLAG);
    }

    /**
     * Setters hand the value to the inherited putValue unchanged, with no range check or
     * validation. How a null value is stored is therefore decided by putValue as well.
     */
    public void setReceiptFlag(Integer value) {
        this.putValue(OrderPayPOExtraAccess.RECEIPT_FLAG, value);
    }

    public String getCouponDealId() {
        return this.getString(COUPON_DEAL_ID);
    }

    public String getCouponCode() {
        return this.getString(COUPON_CODE);
    }

    /**
     * Amount-like keys such as dealValue, dealPrice and couponBuyPrice are read as Long. This
     * class fixes no unit or scale for them, so every writer and reader of a key must agree on the
     * unit outside this class.
     */
    public Long getDealValue() {
        return this.getLong(DEAL_VALUE);
    }

    public Long getDealPrice() {
        return this.getLong(DEAL_PRICE);
    }

    public String getDealTitle() {
        return this.getString(DEAL_TITLE);
    }

    public Long getCouponBuyPrice() {
        return this.getLong(COUPON_BUY_PRICE);
    }

    public String getCouponErrMsg() {
        return this.getString(COUPON_ERR_MSG);
    }

    public Integer getPayMethod() {
        return this.getInteger(PAY_METHOD);
    }

    public String getPayDetail() {
        return this.getString(PAY_DETAIL);
    }

    /**
     * Unlike the other getters, the raw Integer is passed through NumberUtils.getIntegerValue with
     * 0 as the second argument, rather than being returned as read. setPayDetailType stores its
     * value without this step.
     */
    public Integer getPayDetailType() {
        return NumberUtils.getIntegerValue(this.getInteger(PAY_DETAIL_TYPE),0);
    }

    public Long getVoucherIncome() {
        return this.getLong(VOUCHER_INCOME);
    }

    public Integer getCouponCount() {
        return this.getInteger(COUPON_COUNT);
    }

    public String getCouponPlatform() {
        return this.getString(COUPON_PLATFORM);
    }

    public Integer getCouponType() {
        return this.getInteger(COUPON_TYPE);
    }

    public Long getThresholdAmount() {
        return this.getLong(THRESHOLD_AMOUNT);
    }

    public Boolean getSharedWithDiscount() {
        return this.getBoolean(SHARED_WITH_DISCOUNT);
    }

    public Integer getQrType() {
        return this.getInteger(QR_TYPE);
    }

    public Long getBalance() {
        return this.getLong(BALANCE);
    }


    public String getDepositId() {
        return this.getString(DEPOSIT_ID);
    }

    public String getGiftCardId() {
        return this.getString(GIFT_CARD_ID);
    }

    public String getGiftCardNo() {
        return this.getString(GIFT_CARD_NO);
    }

    /**
     * Read as a Long number, not a date object. The class does not convert it, so the meaning of
     * the number is set by whoever writes it through setExpiredDate.
     */
    public Long getExpiredDate() {
        return this.getLong(EXPIRED_DATE);
    }

    public Long getDepositMoney() {
        return this.getLong(DEPOSIT_MONEY);
    }

    public Long getGiftMoney() {
        return this.getLong(GIFT_MONEY);
    }

    public Long getIncome() {
        return this.getLong(INCOME);
    }

    public Long getExpense() {
        return this.getLong(EXPENSE);
    }

    public String getCheckoutRule() {
        return this.getString(CHECKOUT_RULE);
    }

    public Long getDepositIncome() {
        return this.getLong(DEPOSIT_INCOME);
    }

    public Long getDepositExpense() {
        return this.getLong(DEPOSIT_EXPENSE);
    }

    public Long getGiftIncome() {
        return this.getLong(GIFT_INCOME);
    }

    public Long getGiftExpense() {
        return this.getLong(GIFT_EXPENSE);
    }

    public Long getPointNum() {
        return this.getLong(POINT_NUM);
    }

    public Integer getPayExceptionType() {
        return this.getInteger(PAY_EXCEPTION_TYPE);
    }

    public Long getForeignCurrencyPayed() {
        return this.getLong(FOREIGN_CURRENCY_PAYED);
    }

    /**
     * The exchange rate is held as a Long, so it is a whole number in storage. This class applies
     * no scaling to it when reading or writing.
     */
    public Long getExchangeRate() {
        return this.getLong(EXCHANGE_RATE);
    }

    public String getMonetaryUnit() {
        return this.getString(MONETARY_UNIT);
    }

    public String getMonetaryCode() {
        return this.getString(MONETARY_CODE);
    }

    public String getMonetarySymbol() {
        return this.getString(MONETARY_SYMBOL);
    }

    public Long getForeignCurrencyIncome() {
        return this.getLong(FOREIGN_CURRENCY_INCOME);
    }

    public Long getForeignCurrencyExpense() {
        return this.getLong(FOREIGN_CURRENCY_EXPENSE);
    }

    public String getPTradeNo() {
        return this.getString(P_TRADE_NO);
    }

    public String getPaySceneName() {
        return this.getString(PAY_SCENE_NAME);
    }

    /**
     * The query-result counters are plain Integers. Incrementing one takes a get and then a set,
     * and nothing in this class makes that pair atomic.
     */
    public Integer getQueryPayResultCount() {
        return this.getInteger(QUERY_PAY_RESULT_COUNT);
    }

    public Integer getQueryRefundResultCount() {
        return this.getInteger(QUERY_REFUND_RESULT_COUNT);
    }

    public String getEncryptedCode() {
        return this.getString(ENCRYPTED_CODE);
    }

    public String getVerifyToken() {
        return this.getString(VERIFY_TOKEN);
    }

    public String getOrderQrCode() {
        return this.getString(ORDER_QR_CODE);
    }

    public String getRemarks() {
        return this.getString(REMARKS);
    }

    public String getFirstLevelCode() {
        return this.getString(FIRST_LEVEL_CODE);
    }

    public Integer getTypeCode() {
        return this.getInteger(TYPE_CODE);
    }

    public Boolean getCanChange() {
        return this.getBoolean(CAN_CHANGE);
    }

    public Boolean getIncludeCash() {
        return this.getBoolean(INCLUDE_CASH);
    }

    public Integer getSourceOS() {
        return this.getInteger(SOURCE_OS);
    }

    public Boolean getIsOffline() {
        return this.getBoolean(IS_OFFLINE);
    }

    public Long getTemplateId() {
        return this.getLong(TEMPLATE_ID);
    }

    public String getThirdGiftCardVipId() {
        return this.getString(THIRD_GIFT_CARD_VIP_ID);
    }

    public Integer getTempPay() {
        return this.getInteger(IS_TEMP_PAY);
    }

    public Long getSettlementAmount() {
        return this.getLong(SETTLEMENT_AMOUNT);
    }

    public Long getServiceFeeExpense() {
        return this.getLong(SERVICE_FEE_EXPENSE);
    }

    public String getRefundSkuDetails() {
        return this.getString(REFUND_SKU_DETAILS);
    }

    public String getReason() {
        return this.getString(REASON);
    }

    public Long getRevokeTime() {
        return this.getLong(REVOKE_TIME);
    }

    public String getRevokeSource() {
        return this.getString(REVOKE_SOURCE);
    }

    public String getKsOrderId() {
        return this.getString(KS_ORDER_ID);
    }

    public Integer getOrderCodeVerification() {
        return this.getInteger(ORDER_CODE_VERIFICATION);
    }

    /**
     * Reads the generic key type, so any code that writes type into the same extra data changes
     * what this returns.
     */
    public Integer getOnAccountType() {
        return this.getInteger(ON_ACCOUNT_TYPE);
    }

    public String getOnAccountName() {
        return this.getString(ON_ACCOUNT_NAME);
    }

    public String getOnAccountMobile() {
        return this.getString(ON_ACCOUNT_MOBILE);
    }

    public String getOnAccountEnterpriseName() {
        return this.getString(ON_ACCOUNT_ENTERPRISE_NAME);
    }

    /**
     * The setters from here down write the same keys that the getters above read, with the same
     * value types. A value set here comes back through the matching getter, subject to the
     * inherited conversion.
     */
    public void setCouponDealId(String value) {
        this.putValue(OrderPayPOExtraAccess.COUPON_DEAL_ID, value);
    }

    public void setCouponCode(String value) {
        this.putValue(OrderPayPOExtraAccess.COUPON_CODE, value);
    }

    public void setDealValue(Long value) {
        this.putValue(OrderPayPOExtraAccess.DEAL_VALUE, value);
    }

    public void setDealPrice(Long value) {
        this.putValue(OrderPayPOExtraAccess.DEAL_PRICE, value);
    }

    public void setDealTitle(String value) {
        this.putValue(OrderPayPOExtraAccess.DEAL_TITLE, value);
    }

    public void setCouponBuyPrice(Long value) {
        this.putValue(OrderPayPOExtraAccess.COUPON_BUY_PRICE, value);
    }

    public void setCouponErrMsg(String value) {
        this.putValue(OrderPayPOExtraAccess.COUPON_ERR_MSG, value);
    }

    public void setPayMethod(Integer value) {
        this.putValue(OrderPayPOExtraAccess.PAY_METHOD, value);
    }

    public void setPayDetail(String value) {
        this.putValue(OrderPayPOExtraAccess.PAY_DETAIL, value);
    }

    /**
     * Stores the value exactly as given, including null. The NumberUtils call with 0 happens only
     * when reading through getPayDetailType, so the stored entry and the getter's result can
     * differ.
     */
    public void setPayDetailType(Integer value) {
        this.putValue(OrderPayPOExtraAccess.PAY_DETAIL_TYPE, value);
    }

    public void setVoucherIncome(Long value) {
        this.putValue(OrderPayPOExtraAccess.VOUCHER_INCOME, value);
    }

    public void setCouponCount(Integer value) {
        this.putValue(OrderPayPOExtraAccess.COUPON_COUNT, value);
    }

    public void setCouponPlatform(String value) {
        this.putValue(OrderPayPOExtraAccess.COUPON_PLATFORM, value);
    }

    public void setCouponType(Integer value) {
        this.putValue(OrderPayPOExtraAccess.COUPON_TYPE, value);
    }

    public void setThresholdAmount(Long value) {
        this.putValue(OrderPayPOExtraAccess.THRESHOLD_AMOUNT, value);
    }

    public void setSharedWithDiscount(Boolean value) {
        this.putValue(OrderPayPOExtraAccess.SHARED_WITH_DISCOUNT, value);
    }

    public void setQrType(Integer value) {
        this.putValue(OrderPayPOExtraAccess.QR_TYPE, value);
    }

    public void setBalance(Long value) {
        this.putValue(OrderPayPOExtraAccess.BALANCE, value);
    }

    public void setDepositId(String value) {
        this.putValue(OrderPayPOExtraAccess.DEPOSIT_ID, value);
    }

    public void setGiftCardId(String value) {
        this.putValue(OrderPayPOExtraAccess.GIFT_CARD_ID, value);
    }

    public void setGiftCardNo(String value) {
        this.putValue(OrderPayPOExtraAccess.GIFT_CARD_NO, value);
    }

    public void setExpiredDate(Long value) {
        this.putValue(OrderPayPOExtraAccess.EXPIRED_DATE, value);
    }

    public void setDepositMoney(Long value) {
        this.putValue(OrderPayPOExtraAccess.DEPOSIT_MONEY, value);
    }

    public void setGiftMoney(Long value) {
        this.putValue(OrderPayPOExtraAccess.GIFT_MONEY, value);
    }

    public void setIncome(Long value) {
        this.putValue(OrderPayPOExtraAccess.INCOME, value);
    }

    public void setExpense(Long value) {
        this.putValue(OrderPayPOExtraAccess.EXPENSE, value);
    }

    public void setCheckoutRule(String value) {
        this.putValue(OrderPayPOExtraAccess.CHECKOUT_RULE, value);
    }

    public void setDepositIncome(Long value) {
        this.putValue(OrderPayPOExtraAccess.DEPOSIT_INCOME, value);
    }

    public void setDepositExpense(Long value) {
        this.putValue(OrderPayPOExtraAccess.DEPOSIT_EXPENSE, value);
    }

    public void setGiftIncome(Long value) {
        this.putValue(OrderPayPOExtraAccess.GIFT_INCOME, value);
    }

    public void setGiftExpense(Long value) {
        this.putValue(OrderPayPOExtraAccess.GIFT_EXPENSE, value);
    }

    public void setPointNum(Long value) {
        this.putValue(OrderPayPOExtraAccess.POINT_NUM, value);
    }

    public void setPayExceptionType(Integer value) {
        this.putValue(OrderPayPOExtraAccess.PAY_EXCEPTION_TYPE, value);
    }

    public void setForeignCurrencyPayed(Long value) {
        this.putValue(OrderPayPOExtraAccess.FOREIGN_CURRENCY_PAYED, value);
    }

    public void setExchangeRate(Long value) {
        this.putValue(OrderPayPOExtraAccess.EXCHANGE_RATE, value);
    }

    public void setMonetaryUnit(String value) {
        this.putValue(OrderPayPOExtraAccess.MONETARY_UNIT, value);
    }

    public void setMonetaryCode(String value) {
        this.putValue(OrderPayPOExtraAccess.MONETARY_CODE, value);
    }

    public void setMonetarySymbol(String value) {
        this.putValue(OrderPayPOExtraAccess.MONETARY_SYMBOL, value);
    }

    public void setForeignCurrencyIncome(Long value) {
        this.putValue(OrderPayPOExtraAccess.FOREIGN_CURRENCY_INCOME, value);
    }

    public void setForeignCurrencyExpense(Long value) {
        this.putValue(OrderPayPOExtraAccess.FOREIGN_CURRENCY_EXPENSE, value);
    }

    public void setPTradeNo(String value) {
        this.putValue(OrderPayPOExtraAccess.P_TRADE_NO, value);
    }

    public void setPaySceneName(String value) {
        this.putValue(OrderPayPOExtraAccess.PAY_SCENE_NAME, value);
    }

    public void setQueryPayResultCount(Integer value) {
        this.putValue(OrderPayPOExtraAccess.QUERY_PAY_RESULT_COUNT, value);
    }

    public void setQueryRefundResultCount(Integer value) {
        this.putValue(OrderPayPOExtraAccess.QUERY_REFUND_RESULT_COUNT, value);
    }

    public void setEncryptedCode(String value) {
        this.putValue(OrderPayPOExtraAccess.ENCRYPTED_CODE, value);
    }

    public void setVerifyToken(String value) {
        this.putValue(OrderPayPOExtraAccess.VERIFY_TOKEN, value);
    }

    public void setOrderQrCode(String value) {
        this.putValue(OrderPayPOExtraAccess.ORDER_QR_CODE, value);
    }

    public void setRemarks(String value) {
        this.putValue(OrderPayPOExtraAccess.REMARKS, value);
    }

    public void setFirstLevelCode(String value) {
        this.putValue(OrderPayPOExtraAccess.FIRST_LEVEL_CODE, value);
    }

    public void setTypeCode(Integer value) {
        this.putValue(OrderPayPOExtraAccess.TYPE_CODE, value);
    }

    public void setCanChange(Boolean value) {
        this.putValue(OrderPayPOExtraAccess.CAN_CHANGE, value);
    }

    public void setIncludeCash(Boolean value) {
        this.putValue(OrderPayPOExtraAccess.INCLUDE_CASH, value);
    }

    public void setSourceOS(Integer value) {
        this.putValue(OrderPayPOExtraAccess.SOURCE_OS, value);
    }

    public void setIsOffline(Boolean value) {
        this.putValue(OrderPayPOExtraAccess.IS_OFFLINE, value);
    }

    public void setTemplateId(Long value) {
        this.putValue(OrderPayPOExtraAccess.TEMPLATE_ID, value);
    }

    public void setThirdGiftCardVipId(String value) {
        this.putValue(OrderPayPOExtraAccess.THIRD_GIFT_CARD_VIP_ID, value);
    }

    /**
     * Writes under the isTempPay key as an Integer, matching getTempPay. The setter name drops the
     * is prefix that the key has.
     */
    public void setTempPay(Integer value) {
        this.putValue(OrderPayPOExtraAccess.IS_TEMP_PAY, value);
    }

    public void setSettlementAmount(Long value) {
        this.putValue(OrderPayPOExtraAccess.SETTLEMENT_AMOUNT, value);
    }

    public void setServiceFeeExpense(Long value) {
        this.putValue(OrderPayPOExtraAccess.SERVICE_FEE_EXPENSE, value);
    }

    public void setRefundSkuDetails(String value) {
        this.putValue(OrderPayPOExtraAccess.REFUND_SKU_DETAILS, value);
    }

    public void setReason(String value) {
        this.putValue(OrderPayPOExtraAccess.REASON, value);
    }

    public void setRevokeTime(Long value) {
        this.putValue(OrderPayPOExtraAccess.REVOKE_TIME, value);
    }

    public void setRevokeSource(String value) {
        this.putValue(OrderPayPOExtraAccess.REVOKE_SOURCE, value);
    }

    public void setKsOrderId(String value) {
        this.putValue(OrderPayPOExtraAccess.KS_ORDER_ID, value);
    }

    public void setOrderCodeVerification(Integer value) {
        this.putValue(OrderPayPOExtraAccess.ORDER_CODE_VERIFICATION, value);
    }

    /**
     * Writes the bare key type, which getOnAccountType reads back. Other writers of a key named
     * type would share this slot.
     */
    public void setOnAccountType(Integer value) {
        this.putValue(OrderPayPOExtraAccess.ON_ACCOUNT_TYPE, value);
    }

    public void setOnAccountName(String value) {
        this.putValue(OrderPayPOExtraAccess.ON_ACCOUNT_NAME, value);
    }

    public void setOnAccountMobile(String value) {
        this.putValue(OrderPayPOExtraAccess.ON_ACCOUNT_MOBILE, value);
    }

    public void setOnAccountEnterpriseName(String value) {
        this.putValue(OrderPayPOExtraAccess.ON_ACCOUNT_ENTERPRISE_NAME, value);
    }
    /**
     * Uses refundFailReason, not the separate refundFailedReason entry declared as
     * REFUND_FAILED_REASON. A value written under one cannot be read through the other.
     */
    public String getRefundFailReason() {
        return this.getString(REFUND_FAIL_REASON);
    }

    public void setRefundFailReason(String value) {
        this.putValue(OrderPayPOExtraAccess.REFUND_FAIL_REASON, value);
    }

    /**
     * Reads the _balance key, which is independent of the balance entry behind getBalance and
     * setBalance.
     */
    public Long getPayBalance() {
        return this.getLong(OrderPayPOExtraAccess.PAY_BALANCE);
    }

    public void setPayBalance(Long value) {
        this.putValue(OrderPayPOExtraAccess.PAY_BALANCE, value);
    }

    public Long getThirdCrmVipTO() {
        return getLong(OrderPayPOExtraAccess.THIRD_CRM_VIP_TO);
    }

    public void setThirdCrmVipTO(String value) {
        putValue(OrderPayPOExtraAccess.THIRD_CRM_VIP_TO, value);
    }

    public Integer getStrikeCount() {
        return getInteger(OrderPayPOExtraAccess.STRIKE_COUNT);
    }

    public void setStrikeCount(Integer value) {
        putValue(OrderPayPOExtraAccess.STRIKE_COUNT, value);
    }

    /**
     * Accessors from here on call the inherited methods without this. and name the constants with
     * the class prefix. They resolve to the same methods as the accessors above.
     */
    public String getShowPayTypeName() {
        return getString(OrderPayPOExtraAccess.ODC_SHOW_PAY_TYPE_NAME);
    }

    public void setShowPayTypeName(String value) {
        putValue (OrderPayPOExtraAccess.ODC_SHOW_PAY_TYPE_NAME, value);
    }

    public Long getMerchantDiscountAmount() {
        return getLong(OrderPayPOExtraAccess.ODC_MERCHANT_DISCOUNT_AMOUNT);
    }

    public void setMerchantDiscountAmount(Long value) {
        putValue(OrderPayPOExtraAccess.ODC_MERCHANT_DISCOUNT_AMOUNT, value);
    }

    public Long getChannelPlatformDiscountAmount() {
        return getLong(OrderPayPOExtraAccess.ODC_CHANNEL_PLATFORM_DISCOUNT_AMOUNT);
    }

    public void setChannelPlatformDiscountAmount(Long value) {
        putValue(OrderPayPOExtraAccess.ODC_CHANNEL_PLATFORM_DISCOUNT_AMOUNT, value);
    }

    /**
     * refundBatchNo, like every constant declared above, was added to PO_EXTRA_FIELDS_SET by the
     * static block when the class loaded.
     */
    public String getRefundBatchNo() {
        return getString(OrderPayPOExtraAccess.REFUND_BATCH_NO);
    }

    public void setRefundBatchNo(String value) {
        putValue(OrderPayPOExtraAccess.REFUND_BATCH_NO, value);
    }
}
