/*
 * Holds edition codes 1 to 3. Each channel equals its ordinal plus one.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

enum class OrderChannelEnum(val channel: Int, val desc: String) {
    /**
     * 茶饮版
     */
    SYNCLOUD(1, "茶饮版"),

    /**
     * 智能版
     */
    RMS(2, "智能版"),

    /**
     * 专业版
     */
    PROFESSIONAL(3, "专业版")

}
