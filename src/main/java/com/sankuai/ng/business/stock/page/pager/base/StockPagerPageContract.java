/*
 * Contract for pager pages with multi-select and printing. The callback side, implemented by the
 * page view, shows batch-cancel failures and the selection state. The other side, implemented by
 * StockPagerBasePresenter, prints the sold-out list and switches between multi-select and
 * select-all.
 */
package com.sankuai.ng.business.stock.page.pager.base;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.page.base.StockPageContract;
import com.sankuai.ng.business.stock.page.pem.PermissionContract;

import java.util.List;

/**
 * @Description: 负责多选与打印沽清列表
 */
public interface StockPagerPageContract {
    interface StockPagerPageCallback<P extends StockPagerPageView> extends StockPageContract.StockPagePresenter<P> {
        void showCancelFailures(String msg, List<StockErrorItemVO> data);

        /**
         * isMultiMode is false only after a stop action; selectedNum is the selected goods count,
         * and selectAll says whether all showing goods are selected.
         */
        void updateSelectionState(boolean isMultiMode, int selectedNum, boolean selectAll);
    }

    interface StockPagerPageView<V extends StockPagerPageCallback> extends StockPageContract.StockPageView<V>, PermissionContract.PermissionPresenter<V> {

        void printStockList(GoodsSourceType sourceType, int selectCount);

        /**
         * shopId is sent as the repository's source id; the two-argument form sends 0.
         */
        void printStockList(GoodsSourceType sourceType, int selectCount, long shopId);

        void setMultiSelectMode(boolean isMultiMode);

        boolean isMultiSelectMode();

        void enterMultiSelect();

        void exitMultiSelect();

    }
}
