package kmp.autocode.com.sankuai.sjst.rms.ls.order.common

import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum

/**
 * description:  自动生成,从枚举类生成Values
 */
object GoodsStatusValues {

    /**
     * 对应枚举类内容 TEMP
     */
    val temp get() = GoodsStatusEnum.TEMP

    /**
     * 对应枚举类内容 ORDER
     */
    val order get() = GoodsStatusEnum.ORDER

    /**
     * 对应枚举类内容 CANCEL
     */
    val cancel get() = GoodsStatusEnum.CANCEL

    /**
     * 对应枚举类内容 ORDERCANCEL
     */
    val orderCancel get() = GoodsStatusEnum.ORDERCANCEL
}
