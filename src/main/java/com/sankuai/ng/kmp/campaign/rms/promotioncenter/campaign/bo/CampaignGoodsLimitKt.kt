/*
 * Adds internal k-prefixed properties over the scope and goods list of CampaignGoodsLimit, and
 * passes scope through safe() on read.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.campaign.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit

internal var CampaignGoodsLimit.kScope: Int
    get() {
        return this.scope.safe()
    }
    set(value) {
        this.scope = value
    }

internal var CampaignGoodsLimit.kGoodsList: List<CampaignBatchGoods>
    get() {
        // Each read returns a new copy, or an empty list when goodsList is null; a write stores
        // the given list itself.
        return this.goodsList?.toMutableList().orEmpty()
    }
    set(value) {
        this.goodsList = value
    }
