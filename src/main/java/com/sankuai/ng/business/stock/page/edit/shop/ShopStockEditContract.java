/*
 * Declares the contract between the shop stock edit screen and its presenter. The presenter loads
 * an item's sale plan, saves stock in a numeric mode and cancels the plan. The view switches
 * between modes, reports failed items or whether a plan exists, and closes when editing ends.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.stock.model.bean.to.SetSalePlanParams;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.mvp.LoadingStateView;

import java.util.List;

public interface ShopStockEditContract {

    interface Presenter extends IPresenter<View> {

        void loadSalePlan(long goodsId, long skuId, boolean isLocalOnly, SetSalePlanParams params);

        void saveStock(int mode);

        void cancelSalePlan();
    }

    interface View extends LoadingStateView<Presenter> {

        void showMode(int mode);

        void showFailedResult(StockShopEditFailedVO failedBean);

        void showErrorItems(String errorTips, List<StockErrorItemVO> errorItems);

        void showSaveResult(boolean hasSalePlan);

        void finishEdit();
    }
}
