package kmp.autocode.com.sankuai.sjst.rms.ls.order.common

import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum

/**
 * description:  自动生成
 * 对应属性: type
 */
inline val GoodsStatusEnum.type: Int
    get() = this.getType()

/**
 * description:  自动生成
 * 对应属性: name
 */
inline val GoodsStatusEnum.name: String
    get() = this.getName()
