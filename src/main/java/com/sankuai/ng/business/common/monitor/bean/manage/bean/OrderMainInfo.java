/*
 * Holds one order-flow monitoring event: order, discount, payment and table fields stored as plain
 * ints and booleans, plus an optional extra map. The nested builder fills a single instance
 * through the setters. Its build() then stamps the module type, expand flag, report type, an order
 * id fallback and an event time before handing the instance out. toMap() flattens the fields into
 * snake_case keys and merges extra on top, while toString() combines them with inherited getters
 * for logging. isQuickPay is derived from checkOutType using the codes in OrderMainInfoConstants.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends CommonBusinessInfo, whose order id, business id, event time, result and similar shared
 * fields are written by the builder below and read by toString().
 */
public class OrderMainInfo extends CommonBusinessInfo {

    //订单类型
    private int orderType;
    //订单状态
    private int orderStatus;
    //操作类型
    private int operationType;
    //总价
    private int totalPrice;
    //优惠价格
    private int discountPrice;
    //菜品数量
    private int dishCount;
    //折扣数量
    private int discountCount;
    //优惠类型
    private int discountType;
    //子优惠类型
    private int subDiscountType;
    //优惠操作类型
    private int discountOperationType;
    //结账类型
    private int checkOutType;
    //支付类型
    @Deprecated
    private int payType;
    //支付类型id
    private int payTypeId = -1;
    //支付金额
    private int payFee;
    //支付操作类型
    private int payOperationType;
    //清台类型
    private int clearTableType;
    //加菜渠道
    private int addDishChannel;
    //桌台类型
    private int tableType;
    //是否开台
    private int hasOpenTable;
    //是否快捷结账
    private boolean isQuickPay;
    //是否需要输入桌号
    private boolean isNeedInputTableNo;
    //是否自动结账
    private boolean isAutoCheckout;
    /**
     * A plain stored flag with no other effect in this class; toMap() reports it as is_strike and
     * toString() as isStrike.
     */
    private boolean isStrike;
    //本地时间
    private long localTime;

    //扩展字段
    private Map<String, Object> extra;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getDishCount() {
        return dishCount;
    }

    public void setDishCount(int dishCount) {
        this.dishCount = dishCount;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getSubDiscountType() {
        return subDiscountType;
    }

    public void setSubDiscountType(int subDiscountType) {
        this.subDiscountType = subDiscountType;
    }

    public int getDiscountOperationType() {
        return discountOperationType;
    }

    public void setDiscountOperationType(int discountOperationType) {
        this.discountOperationType = discountOperationType;
    }

    public int getCheckOutType() {
        return checkOutType;
    }

    public void setCheckOutType(int checkOutType) {
        this.checkOutType = checkOutType;
    }

    /**
     * payType is marked deprecated but is still read here, and both toMap() and toString() keep
     * reporting it next to pay_type_id.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * The field starts at -1 rather than 0, so an event built without withPayTypeId reports
     * pay_type_id as -1 in toMap(), which stays apart from a real id of 0.
     */
    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public int getPayFee() {
        return payFee;
    }

    public void setPayFee(int payFee) {
        this.payFee = payFee;
    }

    public int getPayOperationType() {
        return payOperationType;
    }

    public void setPayOperationType(int payOperationType) {
        this.payOperationType = payOperationType;
    }

    public int getClearTableType() {
        return clearTableType;
    }

    public void setClearTableType(int clearTableType) {
        this.clearTableType = clearTableType;
    }

    public int getAddDishChannel() {
        return addDishChannel;
    }

    public void setAddDishChannel(int addDishChannel) {
        this.addDishChannel = addDishChannel;
    }

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    /**
     * Kept as an int rather than a boolean, so toMap() emits has_open_table as a number; the
     * builder sets it through setHasOpenTable.
     */
    public int getHasOpenTable() {
        return hasOpenTable;
    }

    public void setHasOpenTable(int hasOpenTable) {
        this.hasOpenTable = hasOpenTable;
    }

    /**
     * Computed from checkOutType rather than stored: true only when checkOutType is 1. There is no
     * setter. toMap() and toString() both report this derived value, so changing the test changes
     * is_quick_pay in every report.
     */
    public boolean isQuickPay() {
        return checkOutType == OrderMainInfoConstants.CheckoutType.CHECKOUT_TYPE_QUICK;
    }

    public boolean isNeedInputTableNo() {
        return isNeedInputTableNo;
    }

    public void setNeedInputTableNo(boolean needInputTableNo) {
        isNeedInputTableNo = needInputTableNo;
    }

    public boolean isAutoCheckout() {
        return isAutoCheckout;
    }

    public void setAutoCheckout(boolean autoCheckout) {
        isAutoCheckout = autoCheckout;
    }

    public boolean isStrike() {
        return isStrike;
    }

    public void setStrike(boolean strike) {
        isStrike = strike;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    /**
     * Stores the caller's map by reference, and toMap() reads it at call time, so entries the
     * caller adds after this call still show up in later reports.
     */
    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    @Override
    public Map<String, Object> toMap() {
        // A capacity of 32 with HashMap's default 0.75 load factor gives a threshold of 24, which
        // equals the 24 fixed keys below, so they fit without a resize; merged extra entries may
        // still grow the map. Only this class's own fields are written here, none of the inherited
        // ones such as order id.
        Map<String, Object> context = new HashMap<>(32);
        context.put("order_type", getOrderType());
        context.put("order_status", getOrderStatus());
        context.put("operation_type", getOperationType());
        context.put("total_price", getTotalPrice());
        context.put("discount_price", getDiscountPrice());
        context.put("dish_count", getDishCount());
        context.put("discount_count", getDiscountCount());
        context.put("discount_type", getDiscountType());
        context.put("sub_discount_type", getSubDiscountType());
        context.put("discount_operation_type", getDiscountOperationType());
        context.put("checkout_type", getCheckOutType());
        context.put("pay_type", getPayType());
        context.put("pay_type_id", getPayTypeId());
        context.put("pay_fee", getPayFee());
        context.put("pay_operation_type", getPayOperationType());
        context.put("clear_table_type", getClearTableType());
        context.put("add_dish_channel", getAddDishChannel());
        context.put("table_type", getTableType());
        context.put("has_open_table", getHasOpenTable());
        context.put("is_quick_pay", isQuickPay());
        context.put("is_need_input_table_no", isNeedInputTableNo());
        context.put("is_auto_checkout", isAutoCheckout());
        context.put("is_strike", isStrike());
        context.put("local_time", getLocalTime());
        // Extra entries are merged after all fixed keys, so an extra key equal to a fixed one
        // wins: an extra "order_type" of 5 replaces the real order type. The merge is skipped when
        // CollectionUtils reports the map empty.
        if (!CollectionUtils.isEmpty(getExtra())) {
            context.putAll(getExtra());
        }
        // A new map is built on each call, so callers can change it without touching this object's
        // fields, though values copied from extra are the same object references.
        return context;
    }

    @Override
    public String toString() {
        // Mixes this class's fields with inherited getters, including the result of
        // checkAvailable(), so the text reflects the parent state at call time; the derived
        // isQuickPay and the extra map are printed as well.
        return "OrderMainInfo{" +
                "orderType=" + orderType +
                ", orderStatus=" + orderStatus +
                ", operationType=" + operationType +
                ", totalPrice=" + totalPrice +
                ", discountPrice=" + discountPrice +
                ", dishCount=" + dishCount +
                ", discountCount=" + discountCount +
                ", discountType=" + discountType +
                ", subDiscountType=" + subDiscountType +
                ", discountOperationType=" + discountOperationType +
                ", checkOutType=" + checkOutType +
                ", payType=" + payType +
                ", payTypeId=" + payTypeId +
                ", payFee=" + payFee +
                ", payOperationType=" + payOperationType +
                ", uniqueKey='" + getUniqueKey() + '\'' +
                ", checkAvailable=" + checkAvailable() +
                ", dataId='" + getDataId() + '\'' +
                ", moduleType=" + getModuleType() +
                ", orderId='" + getOrderId() + '\'' +
                ", traceId='" + getTraceId() + '\'' +
                ", previousTraceId='" + getPreviousTraceId() + '\'' +
                ", nextTraceId='" + getNextTraceId() + '\'' +
                ", seqId='" + getSeqId() + '\'' +
                ", action='" + getAction() + '\'' +
                ", eventTime=" + getEventTime() +
                ", costTime=" + getCostTime() +
                ", result=" + isResult() +
                ", errMsg='" + getErrMsg() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", context=" + getContext() +
                ", expand=" + isExpand() +
                ", netType='" + getNetType() + '\'' +
                ", businessId='" + getBusinessId() + '\'' +
                ", wmOrderId='" + getWmOrderId() + '\'' +
                ", result=" + getResult() +
                ", reportType=" + getReportType() +
                ", HasOpenTable=" + getHasOpenTable() +
                ", tableType=" + getTableType() +
                ", addDishChannel=" + getAddDishChannel() +
                ", isQuickPay=" + isQuickPay() +
                ", isNeedInputTableNo=" + isNeedInputTableNo() +
                ", isAutoCheckout=" + isAutoCheckout() +
                ", isStrike=" + isStrike() +
                ", localTime=" + getLocalTime() +
                ", addExtra=" + getExtra() +
                '}';
    }

    /**
     * Wraps one OrderMainInfo created in the private constructor; each with* or set* method writes
     * straight into it and returns the builder for chaining. build() returns that same instance
     * rather than a copy, so calling build() twice yields the same object, and a builder call made
     * after build() changes the event already handed out.
     */
    public static final class OrderMainInfoBuilder {
        private OrderMainInfo orderMainInfo;

        private OrderMainInfoBuilder() {
            orderMainInfo = new OrderMainInfo();
        }

        /**
         * The only way to get a builder, since the constructor is private; each call starts from a
         * fresh OrderMainInfo with payTypeId -1 and this class's other fields at Java defaults.
         */
        public static OrderMainInfoBuilder anOrderMainInfo() {
            return new OrderMainInfoBuilder();
        }

        public OrderMainInfoBuilder withOrderType(int orderType) {
            orderMainInfo.setOrderType(orderType);
            return this;
        }

        public OrderMainInfoBuilder withOrderStatus(int orderStatus) {
            orderMainInfo.setOrderStatus(orderStatus);
            return this;
        }

        public OrderMainInfoBuilder withOperationType(int operationType) {
            orderMainInfo.setOperationType(operationType);
            return this;
        }

        public OrderMainInfoBuilder withTotalPrice(int totalPrice) {
            orderMainInfo.setTotalPrice(totalPrice);
            return this;
        }

        public OrderMainInfoBuilder withDiscountPrice(int discountPrice) {
            orderMainInfo.setDiscountPrice(discountPrice);
            return this;
        }

        public OrderMainInfoBuilder withDishCount(int dishCount) {
            orderMainInfo.setDishCount(dishCount);
            return this;
        }

        public OrderMainInfoBuilder withDiscountCount(int discountCount) {
            orderMainInfo.setDiscountCount(discountCount);
            return this;
        }

        public OrderMainInfoBuilder withDiscountType(int discountType) {
            orderMainInfo.setDiscountType(discountType);
            return this;
        }

        public OrderMainInfoBuilder withSubDiscountType(int subDiscountType) {
            orderMainInfo.setSubDiscountType(subDiscountType);
            return this;
        }

        /**
         * If the order id given here is one that StringUtils reports empty, build() replaces it
         * with the business id.
         */
        public OrderMainInfoBuilder withOrderId(String orderId) {
            orderMainInfo.setOrderId(orderId);
            return this;
        }

        public OrderMainInfoBuilder withDiscountOperationType(int discountOperationType) {
            orderMainInfo.setDiscountOperationType(discountOperationType);
            return this;
        }

        public OrderMainInfoBuilder withCheckOutType(int checkOutType) {
            orderMainInfo.setCheckOutType(checkOutType);
            return this;
        }

        /**
         * Besides setting the business id, this value is the order id fallback used in build().
         */
        public OrderMainInfoBuilder withBusinessId(String businessId) {
            orderMainInfo.setBusinessId(businessId);
            return this;
        }

        public OrderMainInfoBuilder withPayType(int payType) {
            orderMainInfo.setPayType(payType);
            return this;
        }

        public OrderMainInfoBuilder withPayTypeId(int payTypeId) {
            orderMainInfo.setPayTypeId(payTypeId);
            return this;
        }

        public OrderMainInfoBuilder withPayFee(int payFee) {
            orderMainInfo.setPayFee(payFee);
            return this;
        }

        public OrderMainInfoBuilder withPayOperationType(int payOperationType) {
            orderMainInfo.setPayOperationType(payOperationType);
            return this;
        }

        public OrderMainInfoBuilder withAction(String action) {
            orderMainInfo.setAction(action);
            return this;
        }

        public OrderMainInfoBuilder withCostTime(long costTime) {
            orderMainInfo.setCostTime(costTime);
            return this;
        }

        public OrderMainInfoBuilder withResult(int result) {
            orderMainInfo.setResult(result);
            return this;
        }

        public OrderMainInfoBuilder withErrMsg(String errMsg) {
            orderMainInfo.setErrMsg(errMsg);
            return this;
        }

        public OrderMainInfoBuilder withDesc(String desc) {
            orderMainInfo.setDesc(desc);
            return this;
        }

        public OrderMainInfoBuilder withNetType(String netType) {
            orderMainInfo.setNetType(netType);
            return this;
        }

        /**
         * This sets the inherited context, which toMap() here does not read; only entries passed
         * through setExtra are merged into the flattened map.
         */
        public OrderMainInfoBuilder withContext(Map<String, Object> context) {
            orderMainInfo.setContext(context);
            return this;
        }

        public OrderMainInfoBuilder withClearTableType(int clearTableType) {
            orderMainInfo.setClearTableType(clearTableType);
            return this;
        }

        public OrderMainInfoBuilder withAddDishChannel(int addDishChannel) {
            orderMainInfo.setAddDishChannel(addDishChannel);
            return this;
        }

        public OrderMainInfoBuilder withTableType(int tableType) {
            orderMainInfo.setTableType(tableType);
            return this;
        }

        /**
         * Unlike the other builder methods these are named set*, yet they still return the builder
         * and can be chained the same way.
         */
        public OrderMainInfoBuilder setHasOpenTable(int hasOpenTable) {
            orderMainInfo.setHasOpenTable(hasOpenTable);
            return this;
        }

        public OrderMainInfoBuilder setNeedInputTableNo(boolean needInputTableNo) {
            orderMainInfo.setNeedInputTableNo(needInputTableNo);
            return this;
        }

        public OrderMainInfoBuilder setAutoCheckout(boolean autoCheckout) {
            orderMainInfo.setAutoCheckout(autoCheckout);
            return this;
        }

        public OrderMainInfoBuilder setStrike(boolean strike) {
            orderMainInfo.setStrike(strike);
            return this;
        }

        public OrderMainInfoBuilder setExtra(Map<String, Object> extra) {
            orderMainInfo.setExtra(extra);
            return this;
        }

        /**
         * Call order among the builder methods does not matter, because the order id fallback
         * below reads the business id only at build time, after all setters have run.
         */
        public OrderMainInfo build() {
            // Module type, expand flag and report type are forced on every build and overwrite
            // anything the inherited setters put there before.
            orderMainInfo.setModuleType(ManageModuleEnum.ORDER_MAIN_MODULE.getType());
            orderMainInfo.setExpand(true);
            //上报类型
            orderMainInfo.setReportType(1);
            // When StringUtils reports the order id empty, the business id is copied in: an empty
            // order id with business id "B1" leaves build() as "B1", while a non-empty order id is
            // kept.
            if (StringUtils.isEmpty((CharSequence) orderMainInfo.getOrderId())) {
                orderMainInfo.setOrderId(orderMainInfo.getBusinessId());
            }
            // This builder has no event-time method, so the value checked is whatever the
            // inherited field holds; -1 is treated as not set and replaced by TimeManager2's
            // current time, and any other value is kept.
            orderMainInfo.setEventTime(orderMainInfo.getEventTime() == -1 ? TimeManager2.getInstance().now() : orderMainInfo.getEventTime());
            return orderMainInfo;
        }
    }

    /**
     * Nested holder classes group the int codes written into the order fields, and each has a
     * private constructor so none can be instantiated. CheckoutType.CHECKOUT_TYPE_QUICK is the
     * value isQuickPay() tests.
     */
    public static final class OrderMainInfoConstants {

        private OrderMainInfoConstants() {
        }

        public static final class OrderType {
            public static final int ORDER_TYPE_DINNER = 1;//正餐
            public static final int ORDER_TYPE_SNACK = 2; //快餐

            private OrderType() {
            }
        }

        public static final class ClearTableType {
            public static final int CLEAR_TABLE_AUTO = 1; //自动
            public static final int CLEAR_TABLE_MANUAL = 2;//手动

            private ClearTableType() {
            }
        }

        public static final class CheckoutType {
            public static final int CHECKOUT_TYPE_QUICK = 1; //快速结账
            public static final int CHECKOUT_TYPE_NORMAL = 2;   //普通结账

            private CheckoutType() {
            }
        }

        //餐台类型
        public static final class TableType {
            /**
             * This matches the Java default of the tableType field, so an event built without
             * withTableType reports table type 0.
             */
            public static final int TABLE_TYPE_DEFAULT = 0; //默认值
            public static final int TABLE_TYPE_NORMAL = 1; //普通
            public static final int TABLE_TYPE_UNION = 2; //拼单
            public static final int TABLE_TYPE_RESERVE = 3; //预留
            public static final int TABLE_TYPE_BANQUET = 4; //宴会

            private TableType() {
            }
        }

    }
}
