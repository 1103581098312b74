/*
 * Holds one JSON-bound URL and derives two checks from it: a non-empty URL means ok, and one
 * containing the order-detail path means paid.
 */
package com.sankuai.pay.seating.bean;

import android.text.TextUtils;

import com.sankuai.model.JsonBean;

@JsonBean
public class PayInfo {
    private String url = "";

    public boolean isOk() {
        return !TextUtils.isEmpty(url);
    }

    public boolean hasPaid() {
        return isOk() && url.contains("/app/order/detail");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
