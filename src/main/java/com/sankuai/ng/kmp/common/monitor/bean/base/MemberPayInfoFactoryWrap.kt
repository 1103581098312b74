/*
 * Deprecated static factory returning a fresh MemberPayInfo from the bean's builder, with no
 * fields set by this code.
 */
package com.sankuai.ng.kmp.common.monitor.bean.base

import com.sankuai.ng.business.common.monitor.bean.manage.bean.MemberPayInfo
import kotlin.Deprecated
import kotlin.ReplaceWith

@Deprecated(
    message = "", replaceWith = ReplaceWith(
        expression = "KtMemberPayInfo",
        imports = ["com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo"]
    )
)
class MemberPayInfoFactoryWrap {
    companion object {
        /**
         * 采用create的方法获取实体对象
         */
        @JvmStatic
        @Suppress("UPPER_BOUND_VIOLATED_WARNING")
        fun create(): MemberPayInfo {
            return MemberPayInfo.MemberPayInfoBuilder.aMemberPayInfo().build()
        }
    }
}
