package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponBaseTO

/** 兑换券编码 */
public inline var CouponBaseTO.kCouponCode: String?
    get() = couponCode
    set(value) { couponCode = value }

/** 兑换券标题 */
public inline var CouponBaseTO.kDealTitle: String?
    get() = dealTitle
    set(value) { dealTitle = value }

/** 兑换券类型 */
public inline var CouponBaseTO.kDealType: Int
    get() = dealType
    set(value) { dealType = value }

/** 兑换券价值 */
public inline var CouponBaseTO.kDealValue: Int
    get() = dealValue
    set(value) { dealValue = value }

/** 兑换券券面价格 */
public inline var CouponBaseTO.kDealPrice: Int
    get() = dealPrice
    set(value) { dealPrice = value }

/** 兑换券ID */
public inline var CouponBaseTO.kDealId: Int
    get() = dealId
    set(value) { dealId = value }

/** 券买入价格 */
public inline var CouponBaseTO.kCouponBuyPrice: Int
    get() = couponBuyPrice
    set(value) { couponBuyPrice = value }

/** 兑换券加密码 */
public inline var CouponBaseTO.kEncryptedCode: String?
    get() = encryptedCode
    set(value) { encryptedCode = value }

/** 支付状态 */
public inline var CouponBaseTO.kPayStatus: Int
    get() = payStatus
    set(value) { payStatus = value }

/** 券错误信息 */
public inline var CouponBaseTO.kCouponErrMsg: String?
    get() = couponErrMsg
    set(value) { couponErrMsg = value }
