/*
 * A GoodsMenuPresenter fixed to the METHOD item type with entity id 0. Its repository comes from
 * the item-type lookup for the given source type.
 */
package com.sankuai.ng.business.stock.page.menu;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;
import com.sankuai.ng.business.stock.model.repository.base.StockRepository2;

/**
 * 做法管理类
 *
 */
public class MethodStockMultiSelectManager extends GoodsMenuPresenter {
    public MethodStockMultiSelectManager(GoodsSourceType sourceType) {
        super(sourceType, StockItemType.METHOD, 0L);
    }

    @Override
    protected StockRepository2 createRepository(GoodsSourceType sourceType, long entityId) {
        // The entityId argument is ignored. The repository depends only on the source type and
        // METHOD.
        return StockRepositories.getRepositoryByItemType(sourceType, StockItemType.METHOD);
    }
}
