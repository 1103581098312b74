/*
 * Contract for the stock summary page. Its presenter, implemented by StockPagerItemPresenter,
 * loads summaries, clears stock, checks permission, cancels sale plans in batch and opens details.
 * The view shows the summaries, shows an empty state on load failure, and refreshes after a
 * permission check succeeds.
 */
package com.sankuai.ng.business.stock.page.pager.base;

import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;

import java.util.List;

public interface StockSummaryContract {
    /**
     * The view also inherits the selection-state and cancel-failure callbacks from
     * StockPagerPageCallback.
     */
    interface StockSummaryView<P extends StockSummaryPresenter> extends StockPagerPageContract.StockPagerPageCallback<P> {

        //展示数据
        void showSummaryList(List<ShopStockSummaryVO> summaries);

        //加载失败时展示空页面
        void showEmpty();

        /**
         * 沽清权限校验通过后回调
         */
        void refreshAfterClean();
    }

    interface StockSummaryPresenter<V extends StockSummaryView> extends StockPagerPageContract.StockPagerPageView<V> {

        //查看菜品详情
        void openStockDetail(ShopStockSummaryVO vo);

        //查看菜品详情
        void openStockDetail(StockVO vo);

        /**
         * 加载汇总信息
         * @param showLoading 加载动画
         */
        void loadSummary(boolean showLoading);

        /**
         * 清空全部沽清
         */
        void cleanAllStock();

        /**
         * 校验沽清权限
         */
        void startCleanGoodsStock();

        /**
         * 取消菜品沽清设置
         */
        void cancelCleanSettings();

        /**
         * 上报点击事件
         */
        void trackPageView();
    }
}
