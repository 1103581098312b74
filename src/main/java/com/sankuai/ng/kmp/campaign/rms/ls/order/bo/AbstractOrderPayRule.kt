/*
 * Wraps a pay-coupon rule for multiplatform code, holding a JVM rule object or an iOS counterpart.
 * Every k-property getter and setter first asks PlatformUtils.isJvm(). On the JVM it reads or
 * writes jvm; otherwise it goes to the AbstractOrderPayRuleIos extension properties, which call
 * unsupportedException. Subclasses pass the rule they wrap as jvm, so these properties and the
 * subclass's own act on one instance.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId

/**
 * 支付优惠规则
 * 抽象基类
 *
 * @see [com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule]
 */
open class AbstractOrderPayRule(
    var jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
    var ios: AbstractOrderPayRuleIos? = null,
) {

    // ── 获取规则 ──

    fun getAbstractOrderPayRuleJVM(): com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? {
        return jvm
    }

    fun getAbstractOrderPayRuleIos() = ios

    /**
     * OrderPay的payDetailType
     */
    var kPayDetailType: Int
        get() = if (PlatformUtils.isJvm()) {
            jvm?.payDetailType.safe()
        } else {
            ios?.kPayDetailType.safe()
        }
        set(value) {
            if (PlatformUtils.isJvm()) {
                // If jvm is null, the safe call skips the assignment, so the value is dropped with
                // no error and a later get won't return it.
                jvm?.payDetailType = value
            } else {
                ios?.kPayDetailType = value
            }
        }

    /**
     * 商品 skuId 列表
     */
    var kOrderGoodsSkuIds: List<OrderGoodsSkuId>
        get() = if (PlatformUtils.isJvm()) {
            // toList() returns a new list, so changing the result never changes the rule's own
            // list; a null rule or a null list yields an empty list.
            jvm?.orderGoodsSkuIds?.toList() ?: listOf()
        } else {
            ios?.kOrderGoodsSkuIds?.toList() ?: listOf()
        }
        set(value) {
            if (PlatformUtils.isJvm()) {
                jvm?.orderGoodsSkuIds = value
            } else {
                ios?.kOrderGoodsSkuIds = value
            }
        }

    /**
     * 黑白名单类型
     */
    var kBlackOrWhite: Int
        get() {
            return if (PlatformUtils.isJvm()) {
                jvm?.blackOrWhite.safe()
            } else {
                ios?.kBlackOrWhite.safe()
            }
        }
        set(value) {
            if (PlatformUtils.isJvm()) {
                jvm?.blackOrWhite = value
            } else {
                ios?.kBlackOrWhite = value
            }
        }

    /**
     * 实际券明细类型
     */
    var kActualCouponDetailType: Int
        get() {
            return if (PlatformUtils.isJvm()) {
                jvm?.actualCouponDetailType.safe()
            } else {
                ios?.kActualCouponDetailType.safe()
            }
        }
        set(value) {
            if (PlatformUtils.isJvm()) {
                jvm?.actualCouponDetailType = value
            } else {
                ios?.kActualCouponDetailType = value
            }
        }


}
