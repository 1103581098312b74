/*
 * Lists the sales channels a campaign can target, with int values 1 to 5. It offers a reverse
 * lookup by value and a helper that lists every value in declaration order.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 营销活动支持渠道
 */
public enum CampaignChannel {

    /**
     * 收银机
     */
    POS(1, "收银机"),

    /**
     * 扫码点餐
     */
    DIANCAN(2, "扫码点餐"),

    /**
     * 预点餐
     */
    PRE_DIANCAN(3, "预点餐"),

    /**
     * 自营外卖
     */
    TAKE_AWAY(4,"自营外卖"),

    /**
     * 自提
     */
    SELF_PICKUP(5,"自提")

    ;

    private int value;

    private String title;

    public int getValue() {
        return value;
    }

    /**
     * These setters change the shared enum constant for its whole JVM. Because valueOf and
     * getChannelValues read the same fields, a change here also alters what those methods return.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    CampaignChannel(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Returns null when no channel has the given value; it does not return a default channel.
     */
    public static CampaignChannel valueOf(int value) {
        for (CampaignChannel channel : CampaignChannel.values()) {
            if (channel.value == value) {
                return channel;
            }
        }
        return null;
    }

    // 获取所有渠道值
    public static List<Integer> getChannelValues() {
        // Builds a new mutable list on each call, following declaration order; with the current
        // constants the result is [1, 2, 3, 4, 5].
        List<Integer> result = Lists.newArrayList();
        for (CampaignChannel channel : CampaignChannel.values()) {
            result.add(channel.getValue());
        }
        return result;
    }
}
