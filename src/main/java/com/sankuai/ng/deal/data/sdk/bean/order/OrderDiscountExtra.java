/*
 * Wraps a string-keyed map parsed from JSON and gives typed access to the trade number and to the
 * nonExpiredCampaign flag that OrderDiscount uses for campaign time checks.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 优惠额外字段
 */
@Keep
public final class OrderDiscountExtra {
    /**
     * 优惠所属订单编号的key
     */
    public static final String TRADE_NO_KEY = "tradeNo";
    /**
     * 额外字段数据
     */
    private Map<String, Object> data;


    private OrderDiscountExtra(Map<String, Object> data) {
        // A null map becomes an empty HashMap, so every accessor can use data without a null
        // check.
        this.data = data == null ? new HashMap<>() : data;
    }


    public static OrderDiscountExtra fromJson(String json) {
        // Empty or null JSON gives an empty map rather than a parse attempt.
        return new OrderDiscountExtra(StringUtils.isEmpty(json) ? null : GsonUtil.json2Map(json));
    }

    /**
     * 获取数据
     */
    public Map<String, Object> getData() {
        return data;
    }

    /**
     * 获取tradeNo值
     */
    public String getTradeNo() {
        // A missing key gives an empty string, while a key stored with a null value gives the text
        // "null".
        return data.containsKey(TRADE_NO_KEY)
                ? String.valueOf(data.get(TRADE_NO_KEY))
                : "";
    }

    /**
     * 设置tradeNo值
     */
    public void setTradeNo(String tradeNo) {
        this.data.put(TRADE_NO_KEY, tradeNo);
    }

    public boolean getNeedCheckTime(){
        // Without the key, the default is true, meaning check the time. Otherwise the value's text
        // is parsed with Boolean.parseBoolean, so only "true" in any case gives true. A key
        // present with a null value throws NullPointerException.
        return data.containsKey("nonExpiredCampaign") ? Boolean.parseBoolean(data.get("nonExpiredCampaign").toString()) : true;
    }




}
