package kmp.autocode.com.sankuai.sjst.rms.ls.order.common

import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum

/**
 * description:  自动生成
 * 对应属性: type
 */
inline val PayDetailTypeEnum.type: Int
    get() = this.getType()

/**
 * description:  自动生成
 * 对应属性: name
 */
inline val PayDetailTypeEnum.name: String
    get() = this.getName()

/**
 * description:  自动生成
 * 对应属性: rank
 */
inline val PayDetailTypeEnum.rank: Int
    get() = this.getRank()
