/*
 * Maps integer pick-channel ids from -1 to 3 to constants, with UNKNOWN as the fallback for ids
 * not listed.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

import com.annimon.stream.Stream;

public enum PickChannel {
    UNKNOWN(-1),
    /**
     * 普通取餐
     */
    NORMAL(0),
    /**
     * 智能取餐
     */
    SMART_PLATE(1),
    /**
     * 动态码取餐
     */
    DYNAMIC_CODE(2),
    /**
     * 核券取餐
     */
    COUPON_VERIFICATION(3);

    private final int mChannelId;

    PickChannel(int channelId) {
        mChannelId = channelId;
    }

    public int getChannelId() {
        return mChannelId;
    }

    public static PickChannel channelOf(int channelId) {
        // Linear search over values(); an id not listed, such as 7, returns UNKNOWN rather than
        // null.
        return Stream.of(values()).filter(pickChannel -> pickChannel.mChannelId == channelId).findFirst().orElse(UNKNOWN);
    }
}
