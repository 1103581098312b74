/*
 * Holds one foreign-currency payment or change entry: the exchange rate, the currency code, unit
 * and symbol, the foreign amount and its local equivalent. Three static factories build it from a
 * pay config, an order pay or a foreign change result. Each factory returns null when the source
 * is missing or its pay type is not a cashier currency type. The display methods format the
 * amounts and flip their sign when isChange and the current order's negative adjustment disagree;
 * they read that order from the shared OrderDataCenter on every call. Conversions between local
 * and foreign cents go to OrderPayUtil with the stored exchange rate.
 */
package com.sankuai.ng.deal.pay.sdk.bean;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderForeignCurrencyChangeResult;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

import java.text.NumberFormat;

/**
 * POS端缓存的外币的相关信息
 */
public class ForeignCurrencyInfo {

    private static final String TAG = "ForeignCurrencyInfo";

    /**
     * Set only by getForeignCurrencyFromOrderPay, from a CHANGE-typed pay; it feeds the sign-flip
     * decision in needRevertSymbol.
     */
    private boolean isChange = false;       //是否找零

    private String monetaryUnit;            //外币单位
    private String monetaryCode;            //外币代码
    private String monetarySymbol;          //外币符号
    /**
     * Rate scaled by 1,000,000, as getExchangeRateStr divides by 1e6; 6500000 means 6.5, and 0 is
     * shown as "0".
     */
    private long exchangeRate;              //汇率
    private long foreignCurrencyPayed;      //外币金额
    /**
     * Local-currency equivalent in cents; only the order-pay factory fills it, so the other two
     * factories leave it at 0.
     */
    private long rmbPayed;                  //约合人民币金额
    private String name;
    /**
     * Remaining local amount still due, set from outside; getNeedForeignPayed converts it into
     * foreign cents for the pay tips.
     */
    private long needRmbPayed;              //约合人民币需要支付的金额

    /**
     * 获取已支付金额的约合人民币显示文案
     */
    public String getRMDPayedShowText() {
        // Picks the signed formatter only when the sign must be flipped, otherwise the plain boxed
        // yuan formatter.
        return "约合人民币：" + (needRevertSymbol() ? MoneyUtils.formatSignedYuan(rmbPayed)
                : MoneyUtils.formatYuanBoxed(rmbPayed));
    }

    /**
     * 获取已支付的外币展示文案
     */
    public String getForeignPayedShowText() {
        if (!needRevertSymbol()) {
            return getMonetaryCode() + " " + MoneyUtils.formatYuan(foreignCurrencyPayed);
        } else {
            // Adds a minus prefix only for a positive amount; zero or a negative amount gets none,
            // because the two conditions together reduce to <= 0.
            String revertSymbolStr = foreignCurrencyPayed == 0 || foreignCurrencyPayed <= 0 ? "" : "-";
            return getMonetaryCode() + " " + revertSymbolStr + MoneyUtils.formatYuan(foreignCurrencyPayed);
        }
    }

    /**
     * 判断是否需要对外币支付或找零等价格的数值进行符号取反
     */
    private boolean needRevertSymbol() {
        // XOR, so either a change entry or a negative adjustment flips the sign, and both together
        // cancel out; for example isChange true with a NEGATIVE adjust type gives false.
        return isChange ^ isNegativeAdjust();
    }

    /**
     * 判断当前订单是否是负抹零
     */
    private boolean isNegativeAdjust() {
        // Reads the globally shared current order on each call; getOrder() is dereferenced without
        // a check, so a current order must exist.
        OrderBase orderBase = OrderDataCenter.getInstance().getOrder().getBase();
        // A missing base or adjust type counts as not negative, so no flip comes from the order
        // side.
        if (orderBase == null || orderBase.getAdjustType() == null) {
            return false;
        }
        return orderBase.getAdjustType() == AdjustTypeEnum.NEGATIVE;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMonetaryUnit(String monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
    }

    public String getMonetaryUnit() {
        return monetaryUnit;
    }

    /**
     * 格式化输出, 最多保留6位小数
     */
    public String getExchangeRateStr() {
        // Short-circuits a zero or unset rate before any division.
        if (exchangeRate == 0) {
            return "0";
        }

        // NumberFormat.getInstance uses the default locale, so the decimal separator follows the
        // device locale.
        NumberFormat floatNumber = NumberFormat.getInstance();
        floatNumber.setMaximumFractionDigits(6);
        floatNumber.setGroupingUsed(false);
        // Trace: 6500000 gives "6.5", 1234567 gives "1.234567"; with grouping off, 12345678900
        // gives "12345.6789", not a comma-grouped value.
        return floatNumber.format(exchangeRate / 1000000d);
    }

    public void setMonetaryCode(String monetaryCode) {
        this.monetaryCode = monetaryCode;
    }

    public String getMonetaryCode() {
        return monetaryCode;
    }

    public void setExchangeRate(long exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public long getExchangeRate() {
        return exchangeRate;
    }

    public void setForeignCurrencyPayed(long foreignCurrencyPayed) {
        this.foreignCurrencyPayed = foreignCurrencyPayed;
    }

    public long getForeignCurrencyPayed() {
        return foreignCurrencyPayed;
    }

    public String getMonetarySymbol() {
        return monetarySymbol;
    }

    public void setMonetarySymbol(String monetarySymbol) {
        this.monetarySymbol = monetarySymbol;
    }

    public void setRmbPayed(long rmbPayed) {
        this.rmbPayed = rmbPayed;
    }

    public long getRMDPayed() {
        return rmbPayed;
    }

    public void setNeedRmbPayed(long needRmbPayed) {
        this.needRmbPayed = needRmbPayed;
    }

    public long getNeedRmbPayed() {
        return needRmbPayed;
    }

    public long getNeedForeignPayed() {
        // Converts needRmbPayed at the stored rate; with a rate of 0 the result depends entirely
        // on OrderPayUtil.
        return local2ForeignCurrencyAmount(needRmbPayed);
    }

    public String getPayTips() {
        return getPayTips(getNeedForeignPayed());
    }

    public String getPayTips(long foreignAmount) {
        String formatAmount = MoneyUtils.formatYuan(foreignAmount);
        // Builds text such as "还差<name> <code> <amount>(汇率:<rate>)", using the foreign amount
        // passed in, not the stored paid amount.
        return "还差" + getName() + " " + monetaryCode + " " + formatAmount + "(汇率:" + getExchangeRateStr() + ")";
    }

    /**
     * 人民币 --> 外币
     *
     * @param rmbCent local currency
     * @return foreign currency
     */
    public long local2ForeignCurrencyAmount(long rmbCent) {
        // Rounding and the scale of the rate are handled inside OrderPayUtil; this method only
        // supplies the stored rate.
        return OrderPayUtil.local2ForeignCurrencyAmount(rmbCent, getExchangeRate());
    }

    /**
     * 外币 --> 人民币
     *
     * @param foreignCent foreign currency
     * @return local currency
     */
    public long foreign2LocalCurrencyAmount(long foreignCent) {
        return OrderPayUtil.foreign2LocalCurrencyAmount(foreignCent, getExchangeRate());
    }

    /**
     * 从 {@link PayConfig}中获取外币信息，如果是外币支付方式则返回外币信息，否则返回null
     */
    public static ForeignCurrencyInfo getForeignCurrencyFromPayConfig(PayConfig payConfig) {
        // Copies only the rate, the currency fields and the display name, so the paid amounts stay
        // 0 and isChange stays false.
        if (payConfig == null || !PayHelper.isCashierCurrencyType(payConfig.getNo())) {
            return null;
        }
        LogHelper.info(TAG, "[getForeignCurrencyFromPayConfig] payConfig is foreign pay");
        ForeignCurrencyInfo foreignCurrencyInfo = new ForeignCurrencyInfo();
        foreignCurrencyInfo.exchangeRate = payConfig.getExchangeRate();
        foreignCurrencyInfo.monetaryCode = payConfig.getMonetaryCode();
        foreignCurrencyInfo.monetaryUnit = payConfig.getMonetaryUnit();
        foreignCurrencyInfo.monetarySymbol = payConfig.getMonetarySymbol();
        foreignCurrencyInfo.name = PayHelper.getPayTypeDisplayName(payConfig, false);
        return foreignCurrencyInfo;
    }

    /**
     * 根据 OrderPayBean，判断是否为外币，如果是外币支付方式，返回外币信息
     */
    public static ForeignCurrencyInfo getForeignCurrencyFromOrderPay(OrderPay orderPayBean) {
        if (orderPayBean == null) {
            return null;
        }
        // Only this factory fills both paid amounts and isChange, so it is the one that yields a
        // fully signed display.
        if (PayHelper.isCashierCurrencyType(orderPayBean.getPayType())) {
            LogHelper.info(TAG, "[getForeignCurrencyFromOrderPay] orderPay is foreign pay");
            ForeignCurrencyInfo foreignCurrencyInfo = new ForeignCurrencyInfo();
            foreignCurrencyInfo.exchangeRate = orderPayBean.getExchangeRate();
            foreignCurrencyInfo.monetaryUnit = orderPayBean.getMonetaryUnit();
            foreignCurrencyInfo.monetaryCode = orderPayBean.getMonetaryCode();
            foreignCurrencyInfo.monetarySymbol = orderPayBean.getMonetarySymbol();

            foreignCurrencyInfo.foreignCurrencyPayed = orderPayBean.getForeignCurrencyPayed();
            foreignCurrencyInfo.rmbPayed = orderPayBean.getPayed();
            foreignCurrencyInfo.name = PayHelper.getPayTypeNameById(orderPayBean.getPayType());
            foreignCurrencyInfo.isChange = orderPayBean.getType() == OrderPayTypeEnum.CHANGE;
            return foreignCurrencyInfo;
        }
        return null;
    }

    /**
     * 根据外币找零结果，判断是否为外币，如果是外币支付方式，返回外币信息
     *
     * @param result 外币找零结果
     * @return 如果是外币支付方式，返回外币信息；如果不是，返回null
     */
    public static ForeignCurrencyInfo getForeignCurrencyFromChangeResult(OrderForeignCurrencyChangeResult result) {
        if (result == null) {
            LogHelper.error(TAG, "[getForeignCurrencyFromChangeResult] result is null");
            return null;
        }
        // isChange stays false here, so the display sign of the change amount depends only on the
        // order's negative adjustment.
        PayMethodTypeEnum changePayMethodType = PayMethodTypeEnum.getTypeEnum(result.getChangePayType());
        if (!PayHelper.isCashierCurrencyType(changePayMethodType.getCode())) {
            LogHelper.error(TAG, "[getForeignCurrencyFromOrderPay] result is not a foreign currency pay");
            return null;
        }

        ForeignCurrencyInfo foreignCurrencyInfo = new ForeignCurrencyInfo();
        foreignCurrencyInfo.exchangeRate = result.getExchangeRate();
        foreignCurrencyInfo.monetaryUnit = result.getMonetaryUnit();
        foreignCurrencyInfo.monetaryCode = result.getMonetaryCode();
        foreignCurrencyInfo.monetarySymbol = result.getMonetarySymbol();
        // The stored foreign amount is the change amount, not an amount paid; rmbPayed is left at
        // 0.
        foreignCurrencyInfo.foreignCurrencyPayed = result.getForeignCurrencyChangeAmount();
        foreignCurrencyInfo.name = PayHelper.getPayTypeNameById(changePayMethodType.getCode());
        return foreignCurrencyInfo;
    }

    @Override
    public String toString() {
        // Logs only the currency, rate and amount fields; the symbol, name, isChange and
        // needRmbPayed are left out.
        return "{" +
                "monetaryUnit:" + monetaryUnit +
                ",monetaryCode:" + monetaryCode +
                ",exchangeRate:" + exchangeRate +
                ",foreignCurrencyPayed:" + foreignCurrencyPayed +
                ",rmbPayed:" + rmbPayed +
                "}";
    }
}
