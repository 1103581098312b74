package kmp.autocode.com.sankuai.sjst.rms.ls.order.common

import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum

/**
 * description:  自动生成,从枚举类生成Values
 */
object PayDetailTypeValues {

    /**
     * 对应枚举类内容 COUPON_CASH
     */
    val couponCash get() = PayDetailTypeEnum.COUPON_CASH

    /**
     * 对应枚举类内容 COUPON_DISH
     */
    val couponDish get() = PayDetailTypeEnum.COUPON_DISH

    /**
     * 对应枚举类内容 OFFLINE_VOUCHER_CASH
     */
    val offlineVoucherCash get() = PayDetailTypeEnum.OFFLINE_VOUCHER_CASH

    /**
     * 对应枚举类内容 OFFLINE_VOUCHER_DISH
     */
    val offlineVoucherDish get() = PayDetailTypeEnum.OFFLINE_VOUCHER_DISH

    /**
     * 对应枚举类内容 KOUBEI_CASH
     */
    val koubeiCash get() = PayDetailTypeEnum.KOUBEI_CASH

    /**
     * 对应枚举类内容 KOUBEI_DISH
     */
    val koubeiDish get() = PayDetailTypeEnum.KOUBEI_DISH

    /**
     * 对应枚举类内容 KOUBEI_CARD
     */
    val koubeiCard get() = PayDetailTypeEnum.KOUBEI_CARD
}
