package com.sankuai.ng.kmp.memberconsume.membercalculate.to

/**
 * 会员的额外操作，非正常算价
 */
enum class MemberOperation {
    /**
     * 正常修改
     */
    OPERATE,

    /**
     * 默认操作，一般为抛出改页面
     */
    REFRESH
}
