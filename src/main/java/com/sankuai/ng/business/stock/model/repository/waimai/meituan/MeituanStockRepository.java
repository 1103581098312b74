/*
 * Binds the shared waimai stock repository flow to the Meituan waimai service. Stock lists are
 * queried by shop id, and stock changes for each item are posted through MeituanStockApi. Unlike
 * the Eleme repository, the shop id can be changed after construction, and each request reads it
 * again through getShopId.
 */
package com.sankuai.ng.business.stock.model.repository.waimai.meituan;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.api.MeituanStockApi;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiSettingResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockListResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockReq;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockTO;
import com.sankuai.ng.business.stock.model.repository.waimai.base.BaseWaimaiStockRepository;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockRepository;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

/**
 * 美团外卖 - 库存数据存储
 */
public final class MeituanStockRepository extends BaseWaimaiStockRepository {

    /**
     * Lazily created shared instance; because setShopId changes it, a shop id set by one caller is
     * seen by every other caller of getInstance.
     */
    public static WaimaiStockRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static WaimaiStockRepository newInstance(long onlineSalesId) {
        return new MeituanStockRepository(onlineSalesId);
    }

    @Override
    public long getShopId() {
        return onlineSalesId;
    }

    @Override
    public void setShopId(long onlineSalesId) {
        // Takes effect on the next initServices call, because the query reads getShopId each time
        // instead of caching the id.
        this.onlineSalesId = onlineSalesId;
    }

    private MeituanStockRepository(long onlineSalesId) {
        super(onlineSalesId);
    }

    private MeituanStockRepository() {
    }

    @Override
    public GoodsSourceType getSourceType() {
        return GoodsSourceType.WAIMAI_MEITUAN;
    }

    @Override
    protected Observable<ApiResponse<WaimaiStockListResp>> initServices() {
        // The shop id is read at the moment the request is built, so a later setShopId does not
        // alter an Observable already returned.
        return NetworkManager.getService(MeituanStockApi.class).queryStockListByOnlineSalesId(getShopId());
    }

    @Override
    protected Observable<ApiResponse<WaimaiSettingResp>> requestWaimaiSetting(WaimaiStockTO item) {
        // Converts the item into a fresh WaimaiStockReq on each call; the repository keeps no
        // reference to the request.
        return NetworkManager.getService(MeituanStockApi.class).setStock(new WaimaiStockReq(item));
    }

    @NonNull
    @Override
    public WmServiceBusinessEnum getBusinessType() {
        return WmServiceBusinessEnum.MTWM;
    }

    @Override
    public void setSourceType(GoodsSourceType type) {
    }

    private static final class InstanceHolder {
        static final WaimaiStockRepository INSTANCE = new MeituanStockRepository();
    }

}
