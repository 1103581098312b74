/*
 * Binds the shared waimai stock repository flow to the Eleme service. Stock lists are fetched by
 * shop id, and stock changes for one item are posted through ElemeStockApi. Callers either take
 * the process-wide instance from getInstance or create one per online sales id with newInstance.
 * The source type and business type are fixed as Eleme.
 */
package com.sankuai.ng.business.stock.model.repository.waimai.eleme;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.api.ElemeStockApi;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiSettingResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockListResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockReq;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockTO;
import com.sankuai.ng.business.stock.model.repository.waimai.base.BaseWaimaiStockRepository;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockRepository;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;

import io.reactivex.Observable;

public final class ElemeStockRepository extends BaseWaimaiStockRepository {

    /**
     * Returns the one shared instance, built with the no-argument constructor; the JVM initializes
     * InstanceHolder, and so creates it, only on the first call.
     */
    public static WaimaiStockRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call builds a new repository bound to the given online sales id, separate from the
     * shared instance.
     */
    public static WaimaiStockRepository newInstance(long onlineSalesId) {
        return new ElemeStockRepository(onlineSalesId);
    }

    private ElemeStockRepository(long onlineSalesId) {
        super(onlineSalesId);
    }

    private ElemeStockRepository() {
    }

    @Override
    public GoodsSourceType getSourceType() {
        return GoodsSourceType.WAIMAI_ELEME;
    }

    @Override
    public long getShopId() {
        return onlineSalesId;
    }

    @Override
    protected Observable<ApiResponse<WaimaiStockListResp>> initServices() {
        // Builds the stock list request for the current shop id and hands back the Observable;
        // nothing here subscribes to it.
        return NetworkManager.getService(ElemeStockApi.class).queryStockListByOnlineSalesId(getShopId());
    }

    @Override
    protected Observable<ApiResponse<WaimaiSettingResp>> requestWaimaiSetting(WaimaiStockTO item) {
        // Wraps the single item in a WaimaiStockReq and sends it to the Eleme set-stock endpoint.
        return NetworkManager.getService(ElemeStockApi.class).setStock(new WaimaiStockReq(item));
    }

    @Override
    public WmServiceBusinessEnum getBusinessType() {
        return WmServiceBusinessEnum.ELEME;
    }

    @Override
    public void setSourceType(GoodsSourceType type) {
    }

    @Override
    public void setShopId(long onlineSalesId) {
    }

    private static final class InstanceHolder {
        public static final WaimaiStockRepository INSTANCE = new ElemeStockRepository();
    }

}
