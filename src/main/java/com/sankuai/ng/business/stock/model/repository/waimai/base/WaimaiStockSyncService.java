/*
 * Two waimai stock-sync calls: isSyncEnabled starts the sync, and fetchSyncResult queries its
 * result.
 */
package com.sankuai.ng.business.stock.model.repository.waimai.base;

import com.sankuai.sjst.rms.ls.goods.pojo.WmStockSyncResult;

import io.reactivex.Observable;

public interface WaimaiStockSyncService {

    /**
     * 开启同步功能
     */
    Observable<Boolean> isSyncEnabled();

    /**
     * 查询同步商品库存结果
     */
    Observable<WmStockSyncResult> fetchSyncResult();
}
