/*
 * Declares the data source for damage reporting. It offers category and goods lookups as RxJava
 * Observables, synchronous spu and sku config reads, the list of damage reasons and submission of
 * a receipt. Goods arrive already converted to BreakageItemDTO, so pages never handle the menu
 * module's goods type.
 */
package com.sankuai.ng.business.stock.damage.repository;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;
import com.sankuai.ng.business.stock.damage.to.BreakageReasonDTO;
import com.sankuai.ng.business.stock.damage.to.Status;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;

import io.reactivex.Observable;

import java.util.List;

public interface BreakageRepository {
    boolean hasCategory();

    GoodsSourceType getSourceType();

    GoodsService getConfigService();

    Observable<List<MainCategoryVO>> getMainCategories();

    Observable<List<SubCategoryVO>> getSubCategories(long subCategoryId);

    Observable<List<BreakageItemDTO>> getAllGoods();

    Observable<List<BreakageItemDTO>> getGoodsBySpu(long spuId);

    Observable<List<BreakageItemDTO>> getGoodsByCategory(long categoryId);

    Observable<List<BreakageItemDTO>> searchGoods(String keyword);

    GoodsSpu getChannelConfig(long spuId, ChannelCodeType channelCode);

    GoodsSku getGoodsConfig(long skuId);

    Observable<List<BreakageReasonDTO>> getBreakageReasons();

    /**
     * Takes no item list: the implementation sends whatever the shared BreakageSnapshot holds at
     * call time.
     */
    Observable<Status> submitBreakage(Long breakDate, Long reasonId, String reasonContent);
}
