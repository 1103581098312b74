/*
 * Enumerates payment scenarios, each with an integer channel id and a Chinese description, and
 * maps raw ids back to constants. getPayChannel does a linear scan over values(), and
 * isThirdChannel builds on it to tell whether an id belongs to the third-party group. Ids run 1 to
 * 15 in declaration order.
 */
package com.sankuai.saaspay.paycenter.client.enums;

import java.util.Arrays;

/**
 * @Description: 支付场景枚举
 */
public enum  PayChannel {

    /**
     * 在线收银台支付
     */
    ONLINE_FUNDS_PAY(1,"在线收银台支付"),

    /**
     * 在线定金支付
     */
    ONLINE_DEPOSIT_PAY(2,"在线定金支付"),

    /**
     * 在线挂账支付
     */
    ONLINE_ON_ACCOUNT_PAY(3,"在线挂账支付"),

    /**
     * 在线礼品卡支付
     */
    ONLINE_GIFT_CARD_PAY(4,"在线礼品卡支付"),

    /**
     * 在线团购券支付
     */
    ONLINE_COUPON_PAY(5,"在线团购券支付"),

    /**
     *  在线会员支付
     */
    ONLINE_MEMBER_PAY(6,"在线会员支付"),

    /*
     *  --------第三方场景---------
     */
    /**
     * 在线三方收银支付
     */
    ONLINE_THIRD_FUNDS_PAY(7,"在线三方收银支付"),

    /**
     * 在线三方礼品卡支付
     */
    ONLINE_THIRD_GIFT_CARD_PAY(8,"在线三方礼品卡支付"),

    /**
     * 在线三方会员优惠券支付
     */
    ONLINE_THIRD_MEMBER_COUPON_PAY(9,"在线三方会员优惠券支付"),

    /**
     * 在线三方会员储值余额支付
     */
    ONLINE_THIRD_MEMBER_PAY(10,"在线三方会员储值余额支付"),

    ONLINE_CSCANB_PAY(11,"在线支付C扫B"),

    ONLINE_BSCANC_PAY(12,"在线支付B扫C"),

    /**
     * 线下礼品卡
     */
    OFFLINE_GIFT_CARD(13,"线下礼品卡"),

    /**
     * 多种支付方式混合支付(组合支付)
     */
    ONLINE_THIRD_MEMBER_MIX_PAY(14,"在线三方会员混合支付"),

    ONLINE_SELF_COUPON(15,"在线商家自营券");


    private Integer channel;

    private String desc;

    public Integer getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    PayChannel(Integer channel, String desc) {
        this.channel = channel;
        this.desc = desc;
    }

    /**
     * Returns the constant whose channel equals channelId, or null when none matches.
     * Integer.equals compares by value, so a null or unknown id such as 16 yields null rather than
     * throwing.
     */
    public static PayChannel getPayChannel(Integer channelId){
        for (PayChannel channel : Arrays.asList(PayChannel.values())){
            if (channel.getChannel().equals(channelId)){
                return channel;
            }
        }
        return null;
    }

    /**
     * Only ids 7, 8, 9 and 10 return true. Every other known id, including 14, falls to the
     * default branch, and a null or unknown id returns false through the null guard.
     */
    public static boolean isThirdChannel(Integer channelId){
        PayChannel payChannel = getPayChannel(channelId);
        if (payChannel == null) {
            return false;
        }
        switch (payChannel){
            case ONLINE_THIRD_MEMBER_PAY:
            case ONLINE_THIRD_GIFT_CARD_PAY:
            case ONLINE_THIRD_FUNDS_PAY:
            case ONLINE_THIRD_MEMBER_COUPON_PAY:
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
