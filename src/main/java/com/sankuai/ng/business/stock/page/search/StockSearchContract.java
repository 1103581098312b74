/*
 * Pairs a search presenter with its view: the presenter takes a keyword through search, and the
 * view receives the matching StockVO list through showSearchResults, both built on the stock pager
 * contracts.
 */
package com.sankuai.ng.business.stock.page.search;

import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerContract;

import java.util.List;

public interface StockSearchContract {
    interface SearchPresenterContract extends StockPagerContract.StockPagerPresenter<SearchView2> {
        /**
         * 根据关键字搜索商品
         *
         * @param keyword 关键字
         */
        void search(String keyword);
    }

    interface SearchView2 extends StockPagerContract.StockPagerView<SearchPresenterContract> {
        /**
         * 展示搜索结果
         *
         * @param stocks 搜索结果
         */
        void showSearchResults(List<StockVO> stocks);
    }
}
