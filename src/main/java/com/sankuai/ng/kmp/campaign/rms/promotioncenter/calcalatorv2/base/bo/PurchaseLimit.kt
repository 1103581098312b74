/*
 * Exposes the per-order and per-same-goods count limits as non-null Int properties, reading each
 * through safe() and writing the given value straight back.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit

var PurchaseLimit.kGoodsCountForOrder: Int
    get() = goodsCountForOrder.safe()
    set(value) {
        goodsCountForOrder = value
    }


var PurchaseLimit.kGoodsCountForSame: Int
    get() = goodsCountForSame.safe()
    set(value) {
        goodsCountForSame = value
    }
