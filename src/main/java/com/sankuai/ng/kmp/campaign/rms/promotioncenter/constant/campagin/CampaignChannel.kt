package com.sankuai.ng.kmp.campaign.rms.promotioncenter.constant.campagin

/**
 * Lists the channels a campaign can run on, each pairing a numeric code from 1 to 4 with a display
 * title.
 */
enum class CampaignChannel(val value: Int, val title: String) {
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
    TAKE_AWAY(4, "自营外卖")
}
