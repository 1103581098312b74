/*
 * Holds the amount and reason of a cancelled payment; toString joins them with a comma, so money
 * 500 and reason "x" print as "500,x".
 */
package com.sankuai.ng.checkout.mobile.bean;

import android.support.annotation.NonNull;

/**
 * 取消支付数据
 */
public class CancelData {

    public long money;

    public String reason;

    public CancelData(long money, String reason){
        this.money = money;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        return money + "," + reason;
    }
}
