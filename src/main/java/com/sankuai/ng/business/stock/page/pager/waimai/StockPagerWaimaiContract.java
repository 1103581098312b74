/*
 * Declares the contract for the takeaway stock pager: WaimaiStockPagerItemPresenter implements
 * View2, so View2 lists the actions the page asks of it, while Presenter lists the display calls
 * it makes back through getView2().
 */
package com.sankuai.ng.business.stock.page.pager.waimai;

import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.bean.vo.WaimaiStockSummaryVO;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerPageContract;

import java.util.List;

public interface StockPagerWaimaiContract {

    interface View2 extends StockPagerPageContract.StockPagerPageView<Presenter> {
        void showStockDetail(StockVO vo);

        void showSummary(WaimaiStockSummaryVO vo);

        /**
         * A true value shows a loading indicator first; background reloads pass false.
         */
        void loadSummaryList(boolean refresh);

        void onClearStock();

        void onFillStock();
    }

    interface Presenter extends StockPagerPageContract.StockPagerPageCallback<View2> {
        void showEmptyState();

        void updateSummaryItem(WaimaiStockSummaryVO vo);

        void showSummaryList(List<WaimaiStockSummaryVO> list);
    }
}
