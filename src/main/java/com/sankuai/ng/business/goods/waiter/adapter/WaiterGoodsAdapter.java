/*
 * Passes the context and a map of Long keys to goods item lists straight to
 * CategoryExpandableAdapter, adding no behavior of its own.
 */
package com.sankuai.ng.business.goods.waiter.adapter;

import android.content.Context;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.mobile.adapter.CategoryExpandableAdapter;

import java.util.List;
import java.util.Map;

/**
 * 手持端点单列表数据适配器
 */
public class WaiterGoodsAdapter extends CategoryExpandableAdapter {

    public WaiterGoodsAdapter(Context context, Map<Long, List<GoodsItemVO>> goodsItemList) {
        super(context, goodsItemList);
    }

}
