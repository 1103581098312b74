package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq

/**
 * description:  自动生成
 * 对应属性: orderId
 */
inline var OrderCodeVerificationCancelReq.kOrderId: String?
    get() = this.orderId
    set(value) { this.orderId = value }

/**
 * description:  自动生成
 * 对应属性: orderVersion
 */
inline var OrderCodeVerificationCancelReq.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }
