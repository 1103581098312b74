/*
 * Returns the couponPlatform string of each listed CouponPlatformEnum constant, with one getter
 * per constant. Each getter reads the field straight from the enum, with no mapping, caching or
 * state of its own.
 */
package com.sankuai.ng.kmp.campaign

import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum.ALI_COUPON
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum.COUPON
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum.DOUYIN_COUPON
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum.KOUBEI_COUPON
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum.KUAISHOU_COUPON
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum.MEITUAN_COUPONH
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum.XIAOHONGSHU_COUPON

object CouponPlatformProvider {
  fun getMeituanCouponPlatform(): String {
    return MEITUAN_COUPONH.couponPlatform
  }

  fun getKoubeiCouponPlatform(): String {
    return KOUBEI_COUPON.couponPlatform
  }

  fun getDouyinCouponPlatform(): String {
    return DOUYIN_COUPON.couponPlatform
  }

  fun getKuaishouCouponPlatform(): String {
    return KUAISHOU_COUPON.couponPlatform
  }

  fun getXiaohongshuCouponPlatform(): String {
    return XIAOHONGSHU_COUPON.couponPlatform
  }

  fun getAliCouponPlatform(): String {
    return ALI_COUPON.couponPlatform
  }

  /**
   * Reads COUPON, the only constant here without a platform prefix in its name.
   */
  fun getCouponPlatform(): String {
    return COUPON.couponPlatform
  }
}
