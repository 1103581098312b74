/*
 * Exposes the waimai stock-sync endpoints as a single shared instance. Each method gets the
 * WmStockSyncApi from NetworkManager on every call and unwraps the ApiResponse with
 * ErpObservableTransformer, so callers receive only the payload. isSyncEnabled sends the
 * syncWmStock request, and fetchSyncResult queries its outcome.
 */
package com.sankuai.ng.business.stock.model.repository.waimai;

import com.sankuai.ng.business.stock.model.api.WmStockSyncApi;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockSyncService;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.sjst.rms.ls.goods.pojo.WmStockSyncResult;

import io.reactivex.Observable;

public class WaimaiStockSyncRepository implements WaimaiStockSyncService {


    @Override
    public Observable<Boolean> isSyncEnabled() {
        return NetworkManager.getService(WmStockSyncApi.class).syncWmStock().compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<WmStockSyncResult> fetchSyncResult() {
        return NetworkManager.getService(WmStockSyncApi.class).queryWmStockSync().compose(ErpObservableTransformer.transform());
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        static final WaimaiStockSyncService INSTANCE = new WaimaiStockSyncRepository();
    }

    public static WaimaiStockSyncService getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
