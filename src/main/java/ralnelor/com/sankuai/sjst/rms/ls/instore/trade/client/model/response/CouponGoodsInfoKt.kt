/*
 * Exposes the goods number, goods name and coupon payment list of a CouponGoodsInfo as top-level
 * extension properties in this package. Each one reads and writes the same-named property of its
 * receiver.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponGoodsInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO

// Extension accessors delegating to CouponGoodsInfo's own getters and setters.
var CouponGoodsInfo.goodsNo: String? get() = this.goodsNo; set(v) { this.goodsNo = v }
var CouponGoodsInfo.goodsName: String? get() = this.goodsName; set(v) { this.goodsName = v }
var CouponGoodsInfo.couponPays: List<OrderPayTO>? get() = this.couponPays; set(v) { this.couponPays = v }
