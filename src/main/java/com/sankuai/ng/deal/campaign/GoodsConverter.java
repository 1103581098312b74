/*
 * Stateless shared converter that casts each element to IGoods and returns
 * CampaignOperationHelper.convertGoods of it, for use as a CollectionUtils transformer.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.commonutils.CollectionUtils.Transformer2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsConverter implements Transformer2{

    private static final GoodsConverter INSTANCE = new GoodsConverter();

    private GoodsConverter(){

    }

    public static Transformer2 getInstance(){
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object iGoods) {
        return CampaignOperationHelper.convertGoods((IGoods)iGoods);
    }
}
