/*
 * Declares the presenter and view pair for a shop remaining-stock screen. The presenter loads
 * remaining stock from BulkEditParams and passes ShopRemainStockVO lists to the view. The view
 * renders those lists with or without detail and shows hint or detail text given as a title and a
 * description.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.stock.common.interfaces.BulkEditParams;
import com.sankuai.ng.business.stock.model.bean.vo.ShopRemainStockVO;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.mvp.LoadingView;

import java.util.List;

public interface ShopRemainStockContract {
    interface Presenter extends IPresenter<View> {

        void loadRemainStock(BulkEditParams params);

        void showRemainStockList(List<ShopRemainStockVO> shopRemainStockVOList);

        void showRemainStock(BulkEditParams params, List<ShopRemainStockVO> shopRemainStockVOList);
    }

    interface View extends LoadingView<Presenter> {

        void refresh();

        void renderRemainStock(List<ShopRemainStockVO> shopRemainStockVOList, boolean showDetail);

        void showRemainStockHint(String title, String desc);

        void showRemainStockDetail(String title, String desc);
    }
}
