/*
 * Pairs a stock list page with its multi-select presenter. The page reports whether it is visible
 * and shows changed selection ids. The presenter takes the visible stocks and answers selection
 * queries and toggles, as StockPagerChildPresenter does.
 */
package com.sankuai.ng.business.stock.page.pager.base;

import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.page.base.StockPageContract;

import java.util.List;

/**
 * @Description: 负责增加多选能力
 */
public interface StockPagerContract {
    interface StockPagerView<P extends StockPagerPresenter> extends StockPageContract.StockPagePresenter<P> {

        //判断当前页面是否展示在用户眼前，view层实现
        boolean isPageVisible();

        /**
         * Receives the ids from SelectResult.getChangedGoodsList for every action except a
         * showing-goods update.
         */
        void showSelectedIds(List<Long> changedGoods);
    }

    interface StockPagerPresenter<V extends StockPagerView> extends StockPageContract.StockPageView<V> {

        /**
         * StockPagerChildPresenter ignores this call while isPageVisible is false.
         */
        void updateShowingStocks(List<StockVO> showingStocks);

        boolean canBatchSelect(StockVO stockVO);

        boolean isStockSelected(StockVO stockVO);

        void toggleStockSelection(StockVO stockVO);

        boolean isMultiSelectMode();
    }
}
