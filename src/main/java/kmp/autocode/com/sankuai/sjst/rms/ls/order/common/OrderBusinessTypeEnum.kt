package kmp.autocode.com.sankuai.sjst.rms.ls.order.common

import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum

/**
 * description:  自动生成
 * 对应属性: name
 */
inline val OrderBusinessTypeEnum.name: String
    get() = this.getName()

/**
 * description:  自动生成
 * 对应属性: type
 */
inline val OrderBusinessTypeEnum.type: Int
    get() = this.getType()
