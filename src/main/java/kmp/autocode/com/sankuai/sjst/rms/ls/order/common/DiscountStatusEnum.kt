package kmp.autocode.com.sankuai.sjst.rms.ls.order.common

import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum

/**
 * description:  自动生成
 * 对应属性: status
 */
inline val DiscountStatusEnum.status: Int
    get() = this.getStatus()

/**
 * description:  自动生成
 * 对应属性: name
 */
inline val DiscountStatusEnum.name: String
    get() = this.getName()
