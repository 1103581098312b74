package com.sankuai.ng.kmp.campaign.rms.promotioncenter.constant.campagin

/**
 * Maps campaign lifecycle states to numeric codes; no state uses code 3.
 */
enum class CampaignStatus(val value: Int) {
    /** 未开始 */
    NOT_STARTED(0),

    /** 进行中 */
    UNDERWAY(1),

    /** 已抛弃?(中断) */
    STOPPED(2),

    /** 已过期 */
    EXPIRED(4)
}
