/*
 * Holds five call states, numbered 1 to 5 in declaration order, so ordinal plus one equals state.
 * For example, CALLED has ordinal 2 and state 3.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

enum class OrderCallStateEnum(val state: Int, val desc: String) {

    /**
     * 叫号中
     *
     */
    CALLING(1, "叫号中"),

    /**
     * 未叫号
     *
     */
    MAKING(2, "未叫号"),

    /**
     * 已叫号
     *
     */
    CALLED(3, "已叫号"),

    /**
     * 等待叫号
     *
     */
    WAITING(4, "等待叫号"),

    /**
     * 已完成
     *
     */
    DONE(5, "已完成");

}
