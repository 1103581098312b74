/*
 * Adds internal k-prefixed properties that read and write the goods type and goods id list of
 * CampaignBatchGoods directly, with no defaulting or copying added here.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods

internal var CampaignBatchGoods.kGoodsType: Int
    get() {
        return this.goodsType
    }
    set(value) {
        this.goodsType = value
    }

internal var CampaignBatchGoods.kGoodsIdList: List<Long>
    get() {
        return this.goodsIdList
    }
    set(value) {
        this.goodsIdList = value
    }
