/*
 * ORDER_FULL_GOODS_REDUCE campaigns get OrderFullGoodsReduceSelectDialog; every other type gets
 * CampaignGoodsSelectDialog. Both are built by newInstance with the same param and callback.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.consants.enums.campain.CampaignType;

/**
 * 按活动类型创建商品选择弹窗
 */
public final class SelectDialogFactory {

    /**
     * No instances; create is static.
     */
    private SelectDialogFactory() {
    }

    /**
     * param and its campaign must be non-null, since the campaign type is read without checks.
     */
    public static BaseCampaignGoodsSelectDialog create(DiscountGoodsChooseParam param, GoodsRetreatCallback callback) {
        if (CampaignType.ORDER_FULL_GOODS_REDUCE == param.getCampaign().getCampaignType()) {
            return OrderFullGoodsReduceSelectDialog.newInstance(param, callback);
        } else {
            return CampaignGoodsSelectDialog.newInstance(param, callback);
        }
    }

}
