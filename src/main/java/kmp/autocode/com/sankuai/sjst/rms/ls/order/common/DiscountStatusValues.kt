package kmp.autocode.com.sankuai.sjst.rms.ls.order.common

import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum

/**
 * description:  自动生成,从枚举类生成Values
 */
object DiscountStatusValues {

    /**
     * 对应枚举类内容 STORAGE
     */
    val storage get() = DiscountStatusEnum.STORAGE

    /**
     * 对应枚举类内容 PLACE
     */
    val place get() = DiscountStatusEnum.PLACE

    /**
     * 对应枚举类内容 PLACE_PAYING
     */
    val placePaying get() = DiscountStatusEnum.PLACE_PAYING

    /**
     * 对应枚举类内容 PLACE_INVALID
     */
    val placeInvalid get() = DiscountStatusEnum.PLACE_INVALID
}
