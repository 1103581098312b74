/*
 * Holds the data for an order charge-back screen. It carries the order id, version and adjust
 * type, the totals, the dish lines and one refund line per payment method. It also keeps tip and
 * reason strings and flags that choose which print and loss-report buttons to show. Dish and
 * PayBackItem are the nested line types, and each formats its own count or money text; an
 * isReverse flag switches the sign shown. getFlattedDishes turns the dish tree into one display
 * list and caches it, and setDishes clears that cache so the next call rebuilds it.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundCalculateResult;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class OrderChargeBackVO  implements Serializable  {
    private AdjustTypeEnum adjustType;
    private String orderId;
    /**
     * Package-private, so classes in this package can read or assign it directly as well as
     * through the accessors.
     */
    PartRefundCalculateResult calculateResult;

    public AdjustTypeEnum getAdjustType() {
        return adjustType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PartRefundCalculateResult getCalculateResult() {
        return calculateResult;
    }

    public void setCalculateResult(PartRefundCalculateResult calculateResult) {
        this.calculateResult = calculateResult;
    }


    public void setAdjustType(AdjustTypeEnum adjustType) {
        this.adjustType = adjustType;
    }

    /**
     * Both print buttons default to shown, while the loss-report button below defaults to hidden.
     */
    private boolean isShowPrintBillBtn = true;
    private boolean isShowPrintKitchenBtn = true;
    public boolean isShowPrintBillBtn() {
        return isShowPrintBillBtn;
    }

    public void setShowPrintBillBtn(boolean showPrintBillBtn) {
        isShowPrintBillBtn = showPrintBillBtn;
    }

    public boolean isShowPrintKitchenBtn() {
        return isShowPrintKitchenBtn;
    }

    public void setShowPrintKitchenBtn(boolean showPrintKitchenBtn) {
        isShowPrintKitchenBtn = showPrintKitchenBtn;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    private int orderVersion;
    private boolean isShowLossReport = false;
    public boolean isShowLossReport() {
        return isShowLossReport;
    }

    public OrderChargeBackVO setShowLossReport(boolean showLossReport) {
        isShowLossReport = showLossReport;
        return this;
    }

    private boolean isNewChargeBcak;

    public boolean isNewChargeBcak() {
        return isNewChargeBcak;
    }

    public void setNewChargeBcak(boolean newChargeBcak) {
        isNewChargeBcak = newChargeBcak;
    }

    /**
     * On first call, builds one list holding every non-returned dish with its sub-dishes right
     * after it, then every returned dish with its sub-dishes, keeping input order within each
     * group. Only one level is expanded, and sub-dishes go into their parent's group whatever
     * their own isReturn flag. Example: [A(kept, subs a1,a2), B(returned, sub b1), C(kept)] gives
     * [A, a1, a2, C, B, b1]. Later calls return the same cached list until setDishes clears it,
     * and a null mDishes yields an empty list.
     */
    public List<Dish> getFlattedDishes() {
        if (mFlattedDishes != null) {
            return mFlattedDishes;
        }
        mFlattedDishes = new ArrayList<>();
        // Two buckets keep the non-returned group ahead of the returned group, however the two
        // kinds are mixed in mDishes.
        final List<OrderChargeBackVO.Dish> dishes = new LinkedList<>();
        final List<OrderChargeBackVO.Dish> returnDishes = new LinkedList<>();
        if (mDishes != null) {
            for (OrderChargeBackVO.Dish dish : mDishes) {
                if (dish.isReturn) {
                    returnDishes.add(dish);
                    if (!CollectionUtils.isEmpty(dish.getSubDishes())) {
                        returnDishes.addAll(dish.getSubDishes());
                    }
                } else {
                    dishes.add(dish);
                    if (!CollectionUtils.isEmpty(dish.getSubDishes())) {
                        dishes.addAll(dish.getSubDishes());
                    }
                }
            }
        }
        mFlattedDishes.addAll(dishes);
        mFlattedDishes.addAll(returnDishes);
        return mFlattedDishes;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public OrderChargeBackVO setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
        return this;
    }

    public long getFreeCharge() {
        return freeCharge;
    }

    public OrderChargeBackVO setFreeCharge(long freeCharge) {
        this.freeCharge = freeCharge;
        return this;
    }

    public List<Dish> getDishes() {
        return mDishes;
    }

    public OrderChargeBackVO setDishes(List<Dish> dishes) {
        mDishes = dishes;
        // Drops the cached flat list so getFlattedDishes rebuilds it from the new dishes; without
        // this it would keep returning the old lines.
        mFlattedDishes = null;
        return this;
    }

    public List<PayBackItem> getBackItems() {
        return mBackItems;
    }

    public OrderChargeBackVO setBackItems(List<PayBackItem> backItems) {
        mBackItems = backItems;
        return this;
    }

    public List<String> getImportTips() {
        return mImportTips;
    }

    public OrderChargeBackVO setImportTips(List<String> importTips) {
        mImportTips = importTips;
        return this;
    }

    public List<Integer> getImportTipsPayTypeIds() {
        return mImportTipsPayTypeIds;
    }

    public void setImportTipsPayTypeIds(List<Integer> importTipsPayTypeIds) {
        mImportTipsPayTypeIds = importTipsPayTypeIds;
    }

    public void setChargebackReason(List<String> chargebackReason) {
        mChargebackReason = chargebackReason;
    }

    public List<String> getChargebackReason() {
        return mChargebackReason;
    }

    public long getOrderBusinessTime() {
        return orderBusinessTime;
    }

    public void setOrderBusinessTime(long orderBusinessTime) {
        this.orderBusinessTime = orderBusinessTime;
    }

    private long totalMoney;
    private long freeCharge;
    private long orderBusinessTime; // 订单营业日期

    /**
     * Top-level dish lines as set by setDishes, the source that getFlattedDishes expands.
     */
    private List<Dish> mDishes;
    /**
     * Cache filled by getFlattedDishes; null means it has to be rebuilt on the next call.
     */
    private List<Dish> mFlattedDishes;
    private List<PayBackItem> mBackItems;
    private List<String> mImportTips;
    private List<Integer> mImportTipsPayTypeIds;
    private List<String> mChargebackReason;

    /**
     * True only for the NEGATIVE or POSITIVE adjust types; a null adjustType or any other value
     * gives false.
     */
    public boolean isAdjustOrder() {
        return adjustType != null && (AdjustTypeEnum.NEGATIVE == adjustType || AdjustTypeEnum.POSITIVE == adjustType);
    }

    /**
     * One dish line that may hold its own sub-dishes; isWeight chooses whether weight or count is
     * shown.
     */
    public static class Dish implements Serializable {
        private String name;
        private int count;
        private String weightUnit;
        private double weight;
        private boolean isWeight;
        private boolean isReturn;
        private boolean isSubDish = false;

        public String getWeightUnit() {
            return weightUnit;
        }

        public OrderChargeBackVO.Dish setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
            return this;
        }

        public double getWeight() {
            return weight;
        }

        public OrderChargeBackVO.Dish setWeight(double weight) {
            this.weight = weight;
            return this;
        }

        public boolean isWeight() {
            return isWeight;
        }

        /**
         * This boolean overload of setWeight sets the isWeight flag, not the weight value, so
         * setWeight(2.0) and setWeight(true) change different fields.
         */
        public OrderChargeBackVO.Dish setWeight(boolean weight) {
            isWeight = weight;
            return this;
        }

        private List<Dish> subDishes;

        public String getName() {
            return name;
        }

        public OrderChargeBackVO.Dish setName(String name) {
            this.name = name;
            return this;
        }

        public int getCount() {
            return count;
        }

        public OrderChargeBackVO.Dish setCount(int count) {
            this.count = count;
            return this;
        }

        public boolean isReturn() {
            return isReturn;
        }

        public OrderChargeBackVO.Dish setReturn(boolean aReturn) {
            isReturn = aReturn;
            return this;
        }

        public List<Dish> getSubDishes() {
            return subDishes;
        }

        public OrderChargeBackVO.Dish setSubDishes(List<Dish> subDishes) {
            this.subDishes = subDishes;
            return this;
        }

        public boolean isSubDish() {
            return isSubDish;
        }

        public OrderChargeBackVO.Dish setSubDish(boolean subDish) {
            isSubDish = subDish;
            return this;
        }

        /**
         * Same result as getCountString(false), the form with the x prefix.
         */
        @Deprecated
        public String getCountString() {
            return getCountString(false);
        }

        /**
         * Weighed dishes show weight with at most three decimals and no trailing zeros, and other
         * dishes show the integer count. isReverse swaps the x prefix for a minus sign. Examples:
         * weight 1.5 gives x1.5 or -1.5, weight 2.0 gives x2, weight 1.23456 rounds to x1.235, and
         * count 3 gives x3 or -3.
         */
        public String getCountString(boolean isReverse) {
            if (isWeight) {
                DecimalFormat format = new DecimalFormat("#.###");
                return String.format(Locale.CHINESE, isReverse ? "-%s" : "x%s", format.format(weight));
            } else {
                return String.format(Locale.CHINESE, isReverse ? "-%d" : "x%d", count);
            }
        }
    }

    /**
     * One refund line per payment method. It holds the local amount, an optional original
     * foreign-currency amount with its code, a count with a unit label, the payment config, and
     * tip texts with a colour value.
     */
    public static class PayBackItem implements Serializable {
        /**
         * Unit labels for the count; unit defaults to UNIT_ZHANG.
         */
        public static final String UNIT_ZHANG = "张";
        public static final String UNIT_FEN = "份";
        public static final String UNIT_CI = "次";
        /**
         * 退款数量
         */
        private int count;
        private boolean isShowMoney = true;
        /**
         * 收款方式名称
         */
        private String name;
        private Integer payType;
        private long money;
        /**
         * 是否外币
         */
        private boolean foreignCurrency = false;
        private String monetaryCode;
        /**
         * Amount in the original currency, used by buildMoneyString only when foreignCurrency is
         * true, placed after monetaryCode.
         */
        private long foreignCurrencyPayed;
        private String unit = UNIT_ZHANG;
        private PayConfig config;
        private String tips;
        private String refundTips;
        private int tipsColor;

        /**
         * 是否外币
         */
        public boolean isForeignCurrency() {
            return foreignCurrency;
        }

        public OrderChargeBackVO.PayBackItem setForeignCurrency(boolean foreignCurrency) {
            this.foreignCurrency = foreignCurrency;
            return this;
        }

        public String getUnit() {
            return unit;
        }

        public OrderChargeBackVO.PayBackItem setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public long getForeignCurrencyPayed() {
            return foreignCurrencyPayed;
        }

        public OrderChargeBackVO.PayBackItem setForeignCurrencyPayed(long foreignCurrencyPayed) {
            this.foreignCurrencyPayed = foreignCurrencyPayed;
            return this;
        }

        /**
         * 获取外币代码
         */
        public String getMonetaryCode() {
            return monetaryCode;
        }

        public OrderChargeBackVO.PayBackItem setMonetaryCode(String monetaryCode) {
            this.monetaryCode = monetaryCode;
            return this;
        }

        public int getCount() {
            return count;
        }

        public OrderChargeBackVO.PayBackItem setCount(int count) {
            this.count = count;
            return this;
        }

        public boolean isShowMoney() {
            return isShowMoney;
        }

        public OrderChargeBackVO.PayBackItem setShowMoney(boolean showMoney) {
            isShowMoney = showMoney;
            return this;
        }

        public String getName() {
            return name;
        }

        public OrderChargeBackVO.PayBackItem setName(String name) {
            this.name = name;
            return this;
        }

        public long getMoney() {
            return money;
        }

        /**
         * Equivalent to buildMoneyString(false).
         */
        @Deprecated
        public String buildMoneyString() {
            return buildMoneyString(false);
        }

        /**
         * Formats money with MoneyUtils.formatYuanBoxed, then applies AdjustOrderUtils.signAdjust
         * with isReverse. For a foreign-currency item, monetaryCode plus the original amount,
         * signed the same way, is appended in parentheses, giving local(codeForeign). Otherwise
         * only the local text is returned.
         */
        public String buildMoneyString(boolean isReverse) {
            String money = AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanBoxed(this.money), isReverse);
            if (isForeignCurrency()) {
                //外币显示交易原币金额
                money = String.format("%s(%s)", money, getMonetaryCode() + AdjustOrderUtils.signAdjust(MoneyUtils.formatYuan(foreignCurrencyPayed), isReverse));
            }
            return money;
        }

        public OrderChargeBackVO.PayBackItem setMoney(long money) {
            this.money = money;
            return this;
        }

        public PayConfig getConfig() {
            return config;
        }

        public OrderChargeBackVO.PayBackItem setConfig(PayConfig config) {
            this.config = config;
            return this;
        }

        public String getTips() {
            return tips;
        }

        public OrderChargeBackVO.PayBackItem setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public String getRefundTips() {
            return refundTips;
        }

        public PayBackItem setRefundTips(String refundTips) {
            this.refundTips = refundTips;
            return this;
        }

        public int getTipsColor() {
            return tipsColor;
        }

        public OrderChargeBackVO.PayBackItem setTipsColor(int tipsColor) {
            this.tipsColor = tipsColor;
            return this;
        }

        public Integer getPayType() {
            return payType;
        }

        /**
         * Unlike most setters in this class, it returns void, so it cannot end a chained call.
         */
        public void setPayType(Integer payType) {
            this.payType = payType;
        }

    }
}
