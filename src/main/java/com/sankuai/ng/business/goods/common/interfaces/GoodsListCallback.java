/*
 * Single-method callback that hands a list of IGoods results back to the caller.
 */
package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public interface GoodsListCallback {

    /**
     * 结果回调
     *
     * @param goods 结果
     */
    void onGoods(List<IGoods> goods);
}
