/*
 * Result of a foreign currency change calculation: whether change is due in foreign currency,
 * which pay type gives it, the change amount, and the exchange rate with the currency's unit, code
 * and symbol. The rate and currency fields are public yet also have accessors, so they can be read
 * or written either way; nothing is checked or computed here.
 */
package com.sankuai.sjst.rms.ls.order.common;

public class OrderForeignCurrencyChangeResult {
    /**
     * 是否有外币找零
     */
    private boolean hasForeignCurrencyChange;

    /**
     * 找零工具
     */
    private int changePayType;

    /**
     * 外币找零金额
     */
    private long foreignCurrencyChangeAmount;

    /**
     * 汇率
     */
    public long exchangeRate;

    /**
     * 货币单位
     */
    public String monetaryUnit;

    /**
     * 货币编码
     */
    public String monetaryCode;

    public String monetarySymbol;

    /**
     * Named with the is prefix so bean tools see a boolean property called
     * hasForeignCurrencyChange.
     */
    public boolean isHasForeignCurrencyChange() {
        return hasForeignCurrencyChange;
    }

    public void setHasForeignCurrencyChange(boolean hasForeignCurrencyChange) {
        this.hasForeignCurrencyChange = hasForeignCurrencyChange;
    }

    public int getChangePayType() {
        return changePayType;
    }

    public void setChangePayType(int changePayType) {
        this.changePayType = changePayType;
    }

    /**
     * The amount is a long with no unit stated here, and exchangeRate is also a long, so any
     * scaling between the two is left to the caller.
     */
    public long getForeignCurrencyChangeAmount() {
        return foreignCurrencyChangeAmount;
    }

    public void setForeignCurrencyChangeAmount(long foreignCurrencyChangeAmount) {
        this.foreignCurrencyChangeAmount = foreignCurrencyChangeAmount;
    }

    public long getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(long exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getMonetaryUnit() {
        return monetaryUnit;
    }

    public void setMonetaryUnit(String monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
    }

    public String getMonetaryCode() {
        return monetaryCode;
    }

    public void setMonetaryCode(String monetaryCode) {
        this.monetaryCode = monetaryCode;
    }

    public String getMonetarySymbol() {
        return monetarySymbol;
    }

    public void setMonetarySymbol(String monetarySymbol) {
        this.monetarySymbol = monetarySymbol;
    }
}
