/*
 * Defines the extension keys for an order goods row and typed getters and setters over them. Each
 * key is stored through putValue and read back through the getBoolean, getLong, getInteger,
 * getDouble, getString, getList and getInt readers, all inherited through BaseExtraAccess. A
 * static block collects every static String constant of this class by reflection into
 * PO_EXTRA_FIELDS_SET, which getPOExtraFieldSet returns as the registered key set. The class is
 * abstract and holds no instance fields. OrderGoodsTOExtraAccess extends it with further keys and
 * checks that they do not overlap this set.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import com.google.common.collect.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

/**
 * 商品子表拓展字段
 */
public abstract class OrderGoodsPOExtraAccess extends BaseExtraAccess {

    /**
     * The string value, not the constant's Java name, is the stored key. The static block
     * registers these constants in PO_EXTRA_FIELDS_SET automatically, and the accessor pairs below
     * read and write them.
     */
    public static final String TEMP_COMBO = "tempCombo";

    public static final String STAPLE_FOOD = "stapleFood";

    public static final String SERVE_TIME = "serveTime";

    public static final String URGE_TIME = "urgeTime";

    public static final String URGENT = "urgent";

    public static final String ORIGIN_COUNT_OR_WEIGHT = "originCountOrWeight";

    public static final String EXCHANGE_TYPE_AS_SUB_GOODS = "exchangeTypeAsSubGoods";

    public static final String GOODS_EXCHANGE = "goodsExchange";

    /**
     * Not the same key as COMBO_SUB_REFUND further down: the two strings differ and each has its
     * own accessor pair.
     */
    public static final String COMBO_SUB_GOODS_REFUND = "comboSubGoodsRefund";

    public static final String COMBO_ADD_PRICE = "comboAddPrice";

    public static final String PACK = "pack";

    public static final String WEIGHT_CONFIRMED = "weightConfirmed";

    public static final String DC_ORDER_TIME = "dcOrderTime";

    public static final String TEMP_PRINTER_CONFIG_IDS = "tempPrinterConfigIds";

    /**
     * Holds a list. The getter passes Long.class to getList as the element type.
     */
    public static final String COMMISSION_STAFF_IDS = "commissionStaffIds";

    public static final String ORG_NO = "orgNo";

    public static final String UNIT_ID = "unitId";

    public static final String MEAL_STANDARD = "mealStandard";

    public static final String MEAL_STANDARD_RANK = "mealStandardRank";

    public static final String COMBO_GROUP_PRICE_MAP = "comboGroupPriceMap";

    public static final String COMBO_GOODS_APPORTION_TYPE = "comboGoodsApportionType";

    public static final String COMBO_MAIN_ORIGINAL_PRICE = "comboMainOriginalPrice";

    public static final String MANDATORY_GROUP_ID = "mandatoryGroupId";

    public static final String DCB_CHANGE_PRICE_DISH = "dcbChangePriceDish";

    public static final String BUSINESS_SIGN = "businessSign";

    /**
     * Separate from ORDER_OPERATOR ("orderOperator") below; the two keys have their own accessors
     * and never share a value by name.
     */
    public static final String OPERATOR = "operator";

    public static final String BREAK_COUNT = "breakCount";

    public static final String DISH_SELF_ORIGINAL_TOTAL_PRICE = "dishSelfOriginalTotalPrice";

    public static final String IS_WEIGHT_DISH_FROM_SPLIT = "isWeightDishFromSplit";

    public static final String DC_ACCEPT_TIME = "dcAcceptTime";

    public static final String ALLOW_MANUAL_DISCOUNT = "allowManualDiscount";

    public static final String SHELF_LIFE_DAYS = "shelfLifeDays";

    public static final String ORIGIN_PRICE = "originPrice";

    public static final String CHANGE_PRICE_ORIGIN_PRICE = "changePriceOriginPrice";

    public static final String IS_ORDER_BOX = "isOrderBox";

    public static final String SHELF_LIFE_DAYS_UNIT = "shelfLifeDaysUnit";

    public static final String GROUP_NAME = "groupName";

    public static final String THIRD_MEMBER_PRICE = "thirdMemberPrice";

    public static final String JOINT_NAME = "jointName";

    /**
     * 制作前确认
     */
    public static final String CONFIRM_BEFORE_MAKE = "confirmBeforeMake";

    /**
     * 已制作
     */
    public static final String ALREADY_MADE = "alreadyMade";

    public static final String COMBO_SUB_REFUND = "comboSubRefund";

    public static final String IS_COMBO_CONTAIN_METHOD_PRICE = "isComboContainMethodPrice";

    public static final String IS_COMBO_CONTAIN_SIDE_PRICE = "isComboContainSidePrice";

    /**
     * 上菜标志
     */
    public static final String SERVING = "serving";

    public static final String PRINTER_ID = "printerId";

    /**
     * 下单人类型
     */
    public static final String ORDER_OPERATOR_TYPE = "orderOperatorType";

    /**
     * 下单人
     */
    public static final String ORDER_OPERATOR = "orderOperator";

    public static final String PERFORMANCE_STATUS = "performanceStatus";

    /**
     * 变价原因
     */
    public static final String REASON = "reason";

    /**
     * 是否改价
     */
    public static final String PRICE_MODIFIED = "priceModified";

    /**
     * 分组id
     */
    public static final String GROUP_ID = "groupId";

    /**
     * 分组类型
     */
    public static final String GROUP_TYPE = "groupType";

    /**
     * 原始类型
     */
    public static final String ORIGINAL_TYPE = "originalType";

    /**
     * 退菜批次号
     */
    public static final String REFUND_BATCH_NO = "refundBatchNo";

    /**
     * 盒子重量
     */
    public static final String BOX_WEIGHT = "boxWeight";

    /**
     * 需要移除的盒子重量编号
     */
    public static final String REMOVE_BOX_WEIGHT_NOS = "removeBoxWeightNos";

    /**
     * A key added after this one is only picked up by the static block if it is declared static
     * and typed String. A constant of another type would not be registered in PO_EXTRA_FIELDS_SET.
     */
    public static final String DEFER = "defer";
    /**
     * Shared by every instance and filled once during class initialization. Its declaration has to
     * stay above the static block, because Java rejects reading a static field by simple name
     * before its declaration. It is protected so OrderGoodsTOExtraAccess can test its own keys
     * against it.
     */
    protected static final Set<String> PO_EXTRA_FIELDS_SET = Sets.newHashSet();

    /**
     * Holds no state of its own. Every accessor below delegates to putValue and the typed readers
     * inherited through BaseExtraAccess.
     */
    public OrderGoodsPOExtraAccess() {
    }

    static {
        // getDeclaredFields returns only fields declared in this class, so keys declared by
        // subclasses are not collected here. A subclass has to gather its own, as
        // OrderGoodsTOExtraAccess does.
        for (Field f : OrderGoodsPOExtraAccess.class.getDeclaredFields()) {
            // The type test skips PO_EXTRA_FIELDS_SET itself, whose type is Set. Any static String
            // field passes, whatever its access modifier.
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                try {
                    // Field.get accepts a null receiver for static fields, so the constant's value
                    // enters the set, for example "tempCombo" for TEMP_COMBO. Equal values
                    // collapse into one entry.
                    PO_EXTRA_FIELDS_SET
                            .add((String) f.get(null)); // transform static field to set we can walk through
                } catch (Exception e) {
                    // A reflection failure here aborts class initialization. The RuntimeException
                    // surfaces as ExceptionInInitializerError, and later uses of the class fail
                    // with NoClassDefFoundError.
                    throw new RuntimeException("扩展字段初始化失败");
                }
            }
        }
    }

    /**
     * Returns the shared static set itself rather than a copy. A caller that adds or removes
     * entries changes the key set seen by every instance.
     */
    @Override
    public Set<String> getPOExtraFieldSet() {
        return PO_EXTRA_FIELDS_SET;
    }


    /**
     * Accessor pairs follow one pattern. The setter passes its argument straight to putValue under
     * the key, and the getter reads the same key with the reader matching its return type.
     */
    public void setTempCombo(Boolean tempCombo) {
        putValue(TEMP_COMBO, tempCombo);
    }

    public Boolean getTempCombo() {
        return getBoolean(TEMP_COMBO);
    }

    public Boolean getStapleFood() {
        return getBoolean(STAPLE_FOOD);
    }

    public void setStapleFood(Boolean stapleFood) {
        putValue(STAPLE_FOOD, stapleFood);
    }

    public Boolean getUrgent() {
        return getBoolean(URGENT);
    }

    public void setUrgent(Boolean urgent) {
        putValue(URGENT, urgent);
    }

    public void setUrgeTime(Long urgeTime) {
        putValue(URGE_TIME, urgeTime);
    }

    public Long getUrgeTime() {
        return getLong(URGE_TIME);
    }

    public void setServeTime(Long serveTime) {
        putValue(SERVE_TIME, serveTime);
    }

    public Long getServeTime() {
        return getLong(SERVE_TIME);
    }

    public void setOriginCountOrWeight(Double originCountOrWeight) {
        putValue(ORIGIN_COUNT_OR_WEIGHT, originCountOrWeight);
    }

    public Double getOriginCountOrWeight() {
        return getDouble(ORIGIN_COUNT_OR_WEIGHT);
    }

    public Integer getExchangeTypeAsSubGoods() {
        return getInteger(EXCHANGE_TYPE_AS_SUB_GOODS);
    }

    public void setExchangeTypeAsSubGoods(Integer exchangeTypeAsSubGoods) {
        putValue(EXCHANGE_TYPE_AS_SUB_GOODS, exchangeTypeAsSubGoods);
    }

    public Integer getGoodsExchange() {
        return getInteger(GOODS_EXCHANGE);
    }

    public void setGoodsExchange(Integer goodsExchange) {
        putValue(GOODS_EXCHANGE, goodsExchange);
    }

    public Boolean getComboSubGoodsRefund() {
        return getBoolean(COMBO_SUB_GOODS_REFUND);
    }

    public void setComboSubGoodsRefund(Boolean comboSubGoodsRefund) {
        putValue(COMBO_SUB_GOODS_REFUND, comboSubGoodsRefund);
    }

    public Long getComboAddPrice() {
        return getLong(COMBO_ADD_PRICE);
    }

    public void setComboAddPrice(Long comboAddPrice) {
        putValue(COMBO_ADD_PRICE, comboAddPrice);
    }

    public Integer getPack() {
        return getInteger(PACK);
    }

    public void setPack(Integer pack) {
        putValue(PACK, pack);
    }

    public Integer getWeightConfirmed() {
        return getInteger(WEIGHT_CONFIRMED);
    }

    public void setWeightConfirmed(Integer weightConfirmed) {
        putValue(WEIGHT_CONFIRMED, weightConfirmed);
    }

    public Long getDcOrderTime() {
        return getLong(DC_ORDER_TIME);
    }

    public void setDcOrderTime(Long dcOrderTime) {
        putValue(DC_ORDER_TIME, dcOrderTime);
    }

    public String getTempPrinterConfigIds() {
        return getString(TEMP_PRINTER_CONFIG_IDS);
    }

    public void setTempPrinterConfigIds(String tempPrintConfigIds) {
        putValue(TEMP_PRINTER_CONFIG_IDS, tempPrintConfigIds);
    }

    public List<Long> getCommissionStaffIds() {
        return getList(COMMISSION_STAFF_IDS, Long.class);
    }

    public void setCommissionStaffIds(List<Long> commissionStaffIds) {
        putValue(COMMISSION_STAFF_IDS, commissionStaffIds);
    }

    public String getOrgNo() {
        return getString(ORG_NO);
    }

    public void setOrgNo(String orgNo) {
        putValue(ORG_NO, orgNo);
    }

    public Long getUnitId() {
        return getLong(UNIT_ID);
    }

    public void setUnitId(Long unitId) {
        putValue(UNIT_ID, unitId);
    }

    public Integer getMealStandard() {
        return getInteger(MEAL_STANDARD);
    }

    public void setMealStandard(Integer mealStandard) {
        putValue(MEAL_STANDARD, mealStandard);
    }

    public Integer getMealStandardRank() {
        return getInteger(MEAL_STANDARD_RANK);
    }

    public void setMealStandardRank(Integer mealStandardRank) {
        putValue(MEAL_STANDARD_RANK, mealStandardRank);
    }

    public String getComboGroupPriceMap() {
        return getString(COMBO_GROUP_PRICE_MAP);
    }

    public void setComboGroupPriceMap(String comboGroupPriceMap) {
        putValue(COMBO_GROUP_PRICE_MAP, comboGroupPriceMap);
    }

    public Integer getComboGoodsApportionType() {
        return getInteger(COMBO_GOODS_APPORTION_TYPE);
    }

    public void setComboGoodsApportionType(Integer comboGoodsApportionType) {
        putValue(COMBO_GOODS_APPORTION_TYPE, comboGoodsApportionType);
    }

    public Long getComboMainOriginalPrice() {
        return getLong(COMBO_MAIN_ORIGINAL_PRICE);
    }

    public void setComboMainOriginalPrice(Long comboMainOriginalPrice) {
        putValue(COMBO_MAIN_ORIGINAL_PRICE, comboMainOriginalPrice);
    }

    public Long getMandatoryGroupId() {
        // Unlike most Long getters here, this one uses the two-argument reader with 0L as the
        // fallback, like getGroupId.
        return getLong(MANDATORY_GROUP_ID, 0L);
    }

    public void setMandatoryGroupId(Long mandatoryGroupId) {
        putValue(MANDATORY_GROUP_ID, mandatoryGroupId);
    }

    public Boolean getDcbChangePriceDish() {
        return getBoolean(DCB_CHANGE_PRICE_DISH);
    }

    public void setDcbChangePriceDish(Boolean dcbChangePriceDish) {
        putValue(DCB_CHANGE_PRICE_DISH, dcbChangePriceDish);
    }

    public String getBusinessSign() {
        return getString(BUSINESS_SIGN);
    }

    public void setBusinessSign(String businessSign) {
        putValue(BUSINESS_SIGN, businessSign);
    }

    public Long getOperator() {
        return getLong(OPERATOR);
    }

    public void setOperator(Long operator) {
        putValue(OPERATOR, operator);
    }

    public Double getBreakCount() {
        return getDouble(BREAK_COUNT);
    }

    public void setBreakCount(Double breakCount) {
        putValue(BREAK_COUNT, breakCount);
    }

    public Long getDishSelfOriginalTotalPrice() {
        return getLong(DISH_SELF_ORIGINAL_TOTAL_PRICE);
    }

    public void setDishSelfOriginalTotalPrice(Long selfOriginalTotalPrice) {
        putValue(DISH_SELF_ORIGINAL_TOTAL_PRICE, selfOriginalTotalPrice);
    }

    public Integer getIsWeightDishFromSplit() {
        return getInteger(IS_WEIGHT_DISH_FROM_SPLIT);
    }

    public void setIsWeightDishFromSplit(Integer isWeightDishFromSplit) {
        putValue(IS_WEIGHT_DISH_FROM_SPLIT, isWeightDishFromSplit);
    }

    public Long getDcAcceptTime() {
        return getLong(DC_ACCEPT_TIME);
    }

    public void setDcAcceptTime(Long dcAcceptTime) {
        putValue(DC_ACCEPT_TIME, dcAcceptTime);
    }

    public Integer getAllowManualDiscount() {
        return getInteger(ALLOW_MANUAL_DISCOUNT);
    }

    public void setAllowManualDiscount(Integer allowManualDiscount) {
        putValue(ALLOW_MANUAL_DISCOUNT, allowManualDiscount);
    }

    public Integer getShelfLifeDays() {
        return getInteger(SHELF_LIFE_DAYS);
    }

    public void setShelfLifeDays(Integer shelfLifeDays) {
        putValue(SHELF_LIFE_DAYS, shelfLifeDays);
    }

    public Long getOriginPrice() {
        return getLong(ORIGIN_PRICE);
    }

    public void setOriginPrice(Long originPrice) {
        putValue(ORIGIN_PRICE, originPrice);
    }

    public Long getChangePriceOriginPrice() {
        return getLong(CHANGE_PRICE_ORIGIN_PRICE);
    }

    public void setChangePriceOriginPrice(Long changePriceOriginPrice) {
        putValue(CHANGE_PRICE_ORIGIN_PRICE, changePriceOriginPrice);
    }

    public Boolean getIsOrderBox() {
        return getBoolean(IS_ORDER_BOX);
    }

    public void setIsOrderBox(Boolean isOrderBox) {
        putValue(IS_ORDER_BOX, isOrderBox);
    }

    public String getShelfLifeDaysUnit() {
        return getString(SHELF_LIFE_DAYS_UNIT);
    }

    public void setShelfLifeDaysUnit(String shelfLifeDaysUnit) {
        putValue(SHELF_LIFE_DAYS_UNIT, shelfLifeDaysUnit);
    }

    public String getGroupName() {
        return getString(GROUP_NAME);
    }

    public void setGroupName(String groupName) {
        putValue(GROUP_NAME, groupName);
    }

    public Long getThirdMemberPrice() {
        return getLong(THIRD_MEMBER_PRICE);
    }

    public void setThirdMemberPrice(Long thirdMemberPrice) {
        putValue(THIRD_MEMBER_PRICE, thirdMemberPrice);
    }

    public String getJointName() {
        return getString(JOINT_NAME);
    }

    public void setJointName(String jointName) {
        putValue(JOINT_NAME, jointName);
    }

    /**
     * 制作前确认
     * 默认 0
     */
    public Integer getConfirmBeforeMake() {
        // The fallback 0 is passed to getInt. By contrast, getAlreadyMade below reads through the
        // single-argument getInteger with no fallback.
        return getInt(CONFIRM_BEFORE_MAKE, 0);
    }

    public void setConfirmBeforeMake(Integer value) {
        putValue(CONFIRM_BEFORE_MAKE, value);
    }

    public Integer getAlreadyMade() {
        return getInteger(ALREADY_MADE);
    }

    public void setAlreadyMade(Integer value) {
        putValue(ALREADY_MADE, value);
    }

    public Boolean getComboSubRefund() {
        return getBoolean(COMBO_SUB_REFUND);
    }

    public void setComboSubRefund(Boolean comboSubRefund) {
        putValue(COMBO_SUB_REFUND, comboSubRefund);
    }

    public Boolean getIsComboContainMethodPrice() {
        return getBoolean(IS_COMBO_CONTAIN_METHOD_PRICE);
    }

    public void setIsComboContainMethodPrice(Boolean isComboContainMethodPrice) {
        putValue(IS_COMBO_CONTAIN_METHOD_PRICE, isComboContainMethodPrice);
    }

    public Boolean getIsComboContainSidePrice() {
        return getBoolean(IS_COMBO_CONTAIN_SIDE_PRICE);
    }

    public void setIsComboContainSidePrice(Boolean isComboContainSidePrice) {
        putValue(IS_COMBO_CONTAIN_SIDE_PRICE, isComboContainSidePrice);
    }

    /**
     * The only Boolean reader here named with the is prefix rather than get. Code that finds
     * accessors by name must look for isServing.
     */
    public Boolean isServing() {
        return getBoolean(SERVING);
    }

    public void setServing(Boolean serving) {
        putValue(SERVING, serving);
    }

    public String getPrinterId() {
        return getString(PRINTER_ID);
    }

    public void setPrinterId(String printerId) {
        putValue(PRINTER_ID, printerId);
    }

    public Integer getOrderOperatorType() {
        return getInteger(ORDER_OPERATOR_TYPE);
    }

    public void setOrderOperatorType(Integer orderOperatorType) {
        putValue(ORDER_OPERATOR_TYPE, orderOperatorType);
    }

    public Long getOrderOperator() {
        return getLong(ORDER_OPERATOR);
    }

    public void setOrderOperator(Long orderOperator) {
        putValue(ORDER_OPERATOR, orderOperator);
    }

    /**
     * Both accessors are protected, so only subclasses and code in this package can read or write
     * this key through them.
     */
    protected Integer getPerformanceStatus() {
        return getInteger(PERFORMANCE_STATUS);
    }

    protected void setPerformanceStatus(Integer performanceStatus) {
        putValue(PERFORMANCE_STATUS, performanceStatus);
    }

    public String getReason() {
        return getString(REASON);
    }

    public void setReason(String reason) {
        putValue(REASON, reason);
    }

    public Integer getPriceModified() {
        return getInteger(PRICE_MODIFIED);
    }

    public void setPriceModified(Integer priceModified) {
        putValue(PRICE_MODIFIED, priceModified);
    }

    /**
     * 获取分组id，默认 0
     */
    public long getGroupId() {
        // Returns primitive long while setGroupId takes a boxed Long. The read passes 0L to
        // getLong as the fallback.
        return getLong(GROUP_ID, 0L);
    }

    /**
     * 设置分组id
     */
    public void setGroupId(Long groupId) {
        putValue(GROUP_ID, groupId);
    }

    public int getGroupType() {
        return getInt(GROUP_TYPE, 0);
    }

    public void setGroupType(long groupType) {
        putValue(GROUP_TYPE, groupType);
    }

    public int getOriginalType() {
        return getInt(ORIGINAL_TYPE, 0);
    }

    public void setOriginalType(int originalType) {
        putValue(ORIGINAL_TYPE, originalType);
    }

    public String getRefundBatchNo() {
        return getString(REFUND_BATCH_NO);
    }

    public void setRefundBatchNo(String refundBatchNo) {
        putValue(REFUND_BATCH_NO, refundBatchNo);
    }

    public double getBoxWeight() {
        // A null from getDouble becomes 0D before the primitive return, so null is never unboxed.
        // A stored 0.35 comes back unchanged as 0.35.
        Double boxWeight = getDouble(BOX_WEIGHT);
        return boxWeight == null ? 0D : boxWeight;
    }

    public void setBoxWeight(double boxWeight) {
        // The primitive parameter is autoboxed, so this setter never writes null. A zero weight is
        // stored as 0.0 rather than leaving the key unset.
        putValue(BOX_WEIGHT, boxWeight);
    }

    public List<String> getRemoveBoxWeightNos() {
        // Passes String.class to getList as the element type of the list read back.
        return getList(REMOVE_BOX_WEIGHT_NOS, String.class);
    }

    public void setRemoveBoxWeightNos(List<String> removeBoxWeightNos) {
        putValue(REMOVE_BOX_WEIGHT_NOS, removeBoxWeightNos);
    }

    public Integer getDefer() {
        // Read with the single-argument getInteger, so no default is applied here and the boxed
        // result is returned as the reader gives it.
        return getInteger(DEFER);
    }

    public void setDefer(Integer defer) {
        putValue(DEFER, defer);
    }
}
