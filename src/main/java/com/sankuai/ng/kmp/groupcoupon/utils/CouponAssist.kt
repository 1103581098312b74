/*
 * Builds display text and status checks for group-buy coupons. It makes a rule line from a coupon
 * title and the deal's dish restriction, joins dish names with full-width semicolons and turns
 * numbers into weekday labels. Two predicates classify a CouponPayRevoke by its status, revoke
 * time and source. Every method is stateless and logs only through GroupCouponLogger.
 */
package com.sankuai.ng.kmp.groupcoupon.utils

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke

/**
 * 团购辅助处理工具类
 *
 * 核心功能：
 * - 拼接规则描述文本（适用/不适用菜品）
 * - 判断撤销券是否有效（MS_PLAT来源的撤销无效）
 * - 判断撤销券是否被拒绝
 *
 */
object CouponAssist {

    private const val TAG = "CouponAssistUtil"

        /**
         * 获取规则描述
         * 根据团购券的菜品适用限制，拼接规则描述文本
         * 
         * @param groupCouponInfo 团购信息对象
         * @return 规则描述文本
         */
        fun getRuleDescription(groupCouponInfo: GroupCouponInfo): String {
            val couponInfo = groupCouponInfo.couponInfo
            val dealInfo = groupCouponInfo.dealInfo
            
            // If either half is missing, the result is an empty description rather than a partial
            // title.
            if (couponInfo == null || dealInfo == null) {
                GroupCouponLogger.debug(TAG, "getRuleDes: groupCouponInfo = $groupCouponInfo")
                return ""
            }

            val dealTitle = couponInfo.dealTitle
            // Restriction 1 means the listed dishes are excluded and 2 means only they apply. Any
            // other value produces the prompt to configure dishes.
            return when (dealInfo.ruleRestriction) {
                1 -> {
                    "【$dealTitle】" + "不适用于以下菜品"
                }
                2 -> {
                    "【$dealTitle】" + "仅适用于以下菜品"
                }
                else -> {
                    "【$dealTitle】" + "团购券未配置适用菜品，请前往管家PC端设置(营销中心>团购管理)"
                }
            }
        }


    /**
     * 拼接商品名称为分号分隔的字符串
     *
     * @param goodsList 商品名称列表
     * @return 拼接后的字符串
     */
    fun joinGoodsNames(goodsList: List<String>?): String {
        if (goodsList.isNullOrEmpty()) {
            GroupCouponLogger.debug(TAG, "goodsList is null")
            return "团购券未关联菜品"
        }

        // Each name gets a trailing full-width semicolon, and the last character is cut off
        // afterwards. So ["A", "B"] becomes "A；B；" and then "A；B".
        var result = ""
        for (goods in goodsList) {
            result += "$goods；"
        }
        // 去掉末尾多余的分隔符
        result = result.substring(0, result.length - 1)
        return result
    }

    /**
     * 判断撤销是否有效
     * 来源是MS_PLAT的跳过
     *
     * @param couponRevoke 券撤销信息
     * @return true表示撤销有效
     */
    fun isRevokeEffective(couponRevoke: CouponPayRevoke): Boolean {
        // 1. 状态未定义或失败时无效
        if (couponRevoke.status == null || !couponRevoke.status) {
            return false
        }

        // 2. 撤销时间未定义或不大于0时无效
        if (couponRevoke.revokeTime == null || couponRevoke.revokeTime <= 0) {
            return false
        }

        // 3. 来源是MS_PLAT的跳过
        if ("MS_PLAT" == couponRevoke.revokeSource) {
            return false
        }

        // Reached only with a true status, a positive revoke time and a source other than MS_PLAT.
        return true
    }

    /**
     * 判断撤销是否被拒绝
     *
     * @param couponRevoke 券撤销信息
     * @return true表示撤销被拒绝
     */
    fun isRevokeRejected(couponRevoke: CouponPayRevoke): Boolean {
        // A null status is neither rejected here nor effective above, so such a revoke falls into
        // neither group.
        return couponRevoke.status != null && !couponRevoke.status
    }

    /**
     * 获取星期名称
     *
     * @param weekday 星期数字（1-7）
     * @return 星期名称
     */
    fun getWeekdayName(weekday: Int): String {
        // Numbers run from Monday = 1 to Sunday = 7. Anything outside that range maps to an empty
        // string.
        return when (weekday) {
            1 -> "星期一"
            2 -> "星期二"
            3 -> "星期三"
            4 -> "星期四"
            5 -> "星期五"
            6 -> "星期六"
            7 -> "星期日"
            else -> ""
        }
    }
}
