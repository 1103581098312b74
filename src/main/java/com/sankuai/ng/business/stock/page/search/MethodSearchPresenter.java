/*
 * Search presenter fixed to the METHOD item type, whose repository is chosen by item type as well
 * as by source type.
 */
package com.sankuai.ng.business.stock.page.search;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;

public class MethodSearchPresenter extends StockSearchPresenter {

    public MethodSearchPresenter(GoodsSourceType goodsSourceType) {
        super(goodsSourceType, StockItemType.METHOD);
        // Runs after the parent constructor and replaces the repository picked there.
        repository = StockRepositories.getRepositoryByItemType(goodsSourceType, StockItemType.METHOD);
    }
}
