package com.sankuai.ng.kmp.memberconsume.membercalculate.to

/**
 * 会员算价元素
 * @param priority 算价元素优先级
 * @property memberOperation 该元素操作类
 */
open class MemberElement(val priority: Int) {
    /**
     * 该元素在此处，是怎么样的操作
     */
    var memberOperation: MemberOperation = MemberOperation.REFRESH

    // memberOperation is mutable and stays REFRESH until a caller sets OPERATE.
    override fun toString(): String {
        return "MemberElement(priority=$priority, memberOperation=$memberOperation)"
    }


}
